-- Views behind the read-only entities (stock); run by Hibernate after it creates the tables.

-- ProductBulletin: a read-only copy of the product columns.
drop table if exists product_bulletin cascade;
create view product_bulletin as select p.* from product p;

-- Each stock event with what it does to the stock: used (billed or supplied to a requisition, less returns) and
-- adjusted (signed adjustments), with the lot it affects; the stock views below and storeproduct_month_raw sum these.
drop view if exists inventory_movement cascade;
create view inventory_movement as
select e.id, e.storeproduct_id, e.eventdate, e.mr_id, coalesce(b.affectslot_id, s.lotsupplied_id, r.affectslot_id, ad.affectslot_id) as lot_id,
       case when r.id is not null then -e.quantity when b.id is not null or s.id is not null then e.quantity else 0 end as used,
       case when ad.id is not null then e.quantity else 0 end as adjusted
from inventory_events e
left join bill_item_event b on b.id = e.id
left join requisition_supply_event s on s.id = e.id
left join return_event r on r.id = e.id
left join adjustment_event ad on ad.id = e.id
where b.id is not null or s.id is not null or r.id is not null or ad.id is not null;

-- LotStateImpl: per lot, its quantity, what left it (billed, supplied to requisitions, less returns)
-- and what is at hand (quantity + signed adjustments - used); a lot's store product is its direct one or its order item's.
drop table if exists product_lot_stock cascade;
create view product_lot_stock as
select l.id as lot_id, coalesce(l.directstoreproduct_id, poi.storeproduct_id) as storeproduct_id, l.qty as quantity,
       coalesce(ev.used, 0) as qty_used, l.qty + coalesce(ev.adjusted, 0) - coalesce(ev.used, 0) as qty_at_hand,
       not (l.expirydate > current_date) as expired, l.expirydate
from lot l
left join purchase_order_item poi on poi.id = l.orderitem_id
left join (select lot_id, sum(used) as used, sum(adjusted) as adjusted from inventory_movement group by lot_id) ev
    on ev.lot_id = l.id;

-- AvailableLotStateImpl: the unexpired lots with stock at hand.
drop table if exists product_lot_stock_available cascade;
create view product_lot_stock_available as
select lot_id, storeproduct_id, quantity, qty_used, qty_at_hand, expired, expirydate
from product_lot_stock where not expired and qty_at_hand > 0;

-- StoreProductLotStateImpl: per store product, the sums over its unexpired lots.
drop table if exists store_product_lot_stock_unexpired cascade;
create view store_product_lot_stock_unexpired as
select storeproduct_id, sum(quantity) as received_qty, sum(qty_used) as qty_used, sum(qty_at_hand) as qty_at_hand
from product_lot_stock where not expired group by storeproduct_id;

-- StoreProductStockImpl: per store product, received (its lots) plus adjustments, used, at hand,
-- the average monthly use of the last 3 months, min = 1, max = 3 and emergency = 0.5 of that average;
-- reorder is due when at hand is at or below min.
drop table if exists store_product_stock cascade;
create view store_product_stock as
select t.*, t.period_average as min_stock, 3 * t.period_average as max_stock, 0.5 * t.period_average as emg_reorder_level,
       t.qty_at_hand <= t.period_average as reorder_due
from (select sp.id as storeproduct_id, sp.product_id, sp.store_id, p.product_type,
       coalesce(lt.received, 0) + coalesce(ev.adjusted, 0) as qty_received_adjusted, coalesce(ev.used, 0) as qty_used,
       coalesce(lt.received, 0) + coalesce(ev.adjusted, 0) - coalesce(ev.used, 0) as qty_at_hand,
       coalesce(ev.recent, 0) / 3 as period_average
    from store_product sp
    join product p on p.id = sp.product_id
    left join (select storeproduct_id, sum(quantity) as received from product_lot_stock group by storeproduct_id) lt
        on lt.storeproduct_id = sp.id
    left join (select storeproduct_id, sum(adjusted) as adjusted, sum(used) as used,
           sum(case when eventdate < current_date - interval '3 months' then 0 else used end) as recent
        from inventory_movement group by storeproduct_id) ev on ev.storeproduct_id = sp.id) t;
