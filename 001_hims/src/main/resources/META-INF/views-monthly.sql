-- Views behind the read-only entities (monthly stock and revenue); run by Hibernate after it creates the tables.

-- StoreProductMonthlyRawImpl: per store product and month record, from its first month with movement on:
-- received = its lots delivered in the month (priced at lot cost); used and adjusted as inventory_movement gives
-- them (used priced at the lot's selling price, adjusted at lot cost). An event's month is its mr_id,
-- else the month record whose dates hold its event date. Closing = running sum of received + adjusted - used,
-- its amount valued at lot cost; opening = the closing of the month before. Prev closing is the row's own closing, as
-- the entity's native queries define it (a month without movement already carries the previous closing).
drop table if exists storeproduct_month_raw cascade;
create view storeproduct_month_raw as
with mv as (
    select storeproduct_id, mr_id, sum(received) as received, sum(received * cost) as purchase_amount,
           sum(used) as qty_used, sum(used * sell) as sale_amount, sum(adjusted) as adjusted, sum(adjusted * cost) as adjusted_amount,
           sum(received + adjusted - used) as net, sum((received + adjusted - used) * cost) as net_amount
    from (select coalesce(l.directstoreproduct_id, poi.storeproduct_id) as storeproduct_id, m.id as mr_id,
                 l.qty as received, 0 as used, 0 as adjusted, coalesce(l.costprice, 0) as cost, 0 as sell
          from lot l
          left join purchase_order_item poi on poi.id = l.orderitem_id
          join month_record m on cast(l.deliverydate as date) between m.startdate and m.enddate
          union all
          select e.storeproduct_id, coalesce(e.mr_id, (select m.id from month_record m
                     where cast(e.eventdate as date) between m.startdate and m.enddate)),
                 0, e.used, e.adjusted, coalesce(l.costprice, 0), coalesce(l.sellingprice, 0)
          from inventory_movement e
          left join lot l on l.id = e.lot_id) x
    where storeproduct_id is not null and mr_id is not null
    group by storeproduct_id, mr_id)
select t.*, t.closing_stock as prev_closing_stock, t.closing_stock_amount as prev_closing_stock_amt
from (select sp.id || ':' || m.id as recid, s.facility as facility_id, sp.store_id, sp.id as storeproduct_id, sp.product_id,
             m.id as mr_id, m.recordorder,
             sum(coalesce(v.net, 0)) over w - coalesce(v.net, 0) as opening_stock,
             sum(coalesce(v.net_amount, 0)) over w - coalesce(v.net_amount, 0) as opening_stock_amount,
             coalesce(v.received, 0) as received, coalesce(v.purchase_amount, 0) as purchase_amount,
             coalesce(v.qty_used, 0) as qty_used, coalesce(v.sale_amount, 0) as sale_amount,
             coalesce(v.adjusted, 0) as adjusted, coalesce(v.adjusted_amount, 0) as adjusted_amount,
             sum(coalesce(v.net, 0)) over w as closing_stock, sum(coalesce(v.net_amount, 0)) over w as closing_stock_amount
      from store_product sp
      join store s on s.id = sp.store_id
      join month_record m on m.startdate >= (select min(m2.startdate) from mv join month_record m2 on m2.id = mv.mr_id
                                               where mv.storeproduct_id = sp.id)
      left join mv v on v.storeproduct_id = sp.id and v.mr_id = m.id
      window w as (partition by sp.id order by m.startdate)) t;

-- IntermediateRunningStock: the raw month rows with received + adjusted, the month's average cost and selling
-- prices (amount / quantity), qty_received_unused = what is left of all received (the closing stock) and
-- prev_recid = the store product's row of the month before.
drop table if exists store_monthly_consolidated cascade;
create view store_monthly_consolidated as
select r.recid, r.storeproduct_id, r.received, r.received + r.adjusted as received_adjusted, r.qty_used,
       r.purchase_amount / nullif(r.received, 0) as cost_price, r.purchase_amount,
       r.sale_amount / nullif(r.qty_used, 0) as selling_price, r.sale_amount, r.adjusted, r.adjusted_amount,
       r.closing_stock as qty_received_unused,
       lag(r.recid) over (partition by r.storeproduct_id order by m.startdate) as prev_recid, r.mr_id
from storeproduct_month_raw r join month_record m on m.id = r.mr_id;

-- RunningStock: per store product and month, the month's movement with the carried opening and closing stock.
drop table if exists store_product_running_stock cascade;
create view store_product_running_stock as
select recid, store_id, facility_id, storeproduct_id, received, received + adjusted as received_adjusted,
       qty_used as period_usage, sale_amount, adjusted, closing_stock as qty_received_unused,
       opening_stock, closing_stock, closing_stock_amount, mr_id, recordorder
from storeproduct_month_raw;

-- StoreRunningSummary: the raw month rows summed per store and month.
drop table if exists store_running_summary cascade;
create view store_running_summary as
select store_id || ':' || mr_id as recid, store_id, facility_id, sum(received) as received, sum(purchase_amount) as purchase_amount,
       sum(qty_used) as qty_used, sum(sale_amount) as sale_amount, sum(adjusted) as adjusted, sum(adjusted_amount) as adjusted_amount,
       sum(opening_stock) as opening_stock, sum(opening_stock_amount) as opening_stock_amount,
       sum(closing_stock) as closing_stock, sum(closing_stock_amount) as closing_stock_amount, mr_id
from storeproduct_month_raw group by store_id, facility_id, mr_id;

-- FacilityRunningStock: the raw month rows summed per facility, product and month (over the facility's stores).
drop table if exists facility_running_stock cascade;
create view facility_running_stock as
select facility_id || ':' || product_id || ':' || mr_id as recid, facility_id, product_id, sum(received) as received,
       sum(purchase_amount) as purchase_amount, sum(qty_used) as qty_used, sum(sale_amount) as sale_amount,
       sum(adjusted) as adjusted, sum(adjusted_amount) as adjusted_amount,
       sum(opening_stock) as opening_stock, sum(opening_stock_amount) as opening_stock_amount,
       sum(closing_stock) as closing_stock, sum(closing_stock_amount) as closing_stock_amount, mr_id
from storeproduct_month_raw group by facility_id, product_id, mr_id;

-- FacilityRunningSummary: the raw month rows summed per facility and month.
drop table if exists facility_running_summary cascade;
create view facility_running_summary as
select facility_id || ':' || mr_id as recid, facility_id, sum(received) as received,
       sum(purchase_amount) as purchase_amount, sum(qty_used) as qty_used, sum(sale_amount) as sale_amount,
       sum(adjusted) as adjusted, sum(adjusted_amount) as adjusted_amount,
       sum(opening_stock) as opening_stock, sum(opening_stock_amount) as opening_stock_amount,
       sum(closing_stock) as closing_stock, sum(closing_stock_amount) as closing_stock_amount, mr_id
from storeproduct_month_raw group by facility_id, mr_id;

-- Drug revenue per store (the dispensing record's store product's, else the supply's serving store) and month of
-- dispensing: the cost of the drugs dispensed, summed apart for those whose bill item is of bill category NHIS and
-- the rest (no bill item, or another category).
drop view if exists monthly_drugs_revenue cascade;
create view monthly_drugs_revenue as
select st.id || ':' || m.id as recid, st.id as store_id, st.facility as facility_id, sum(dr.cost) as revenue,
       m.recordyear, m.recordmonth, m.id as mr_id, coalesce(bi.billcategory = 'NHIS', false) as nhis
from dispensing_record dr
join drug_supply ds on ds.id = dr.drugsupply_id
left join store_product sp on sp.id = dr.storeproduct_id
join store st on st.id = coalesce(sp.store_id, ds.serving_store)
join month_record m on cast(dr.dispensedon as date) between m.startdate and m.enddate
left join bill_item bi on bi.id = coalesce(dr.billitem_id, ds.bill_item)
group by st.id, st.facility, m.id, m.recordyear, m.recordmonth, coalesce(bi.billcategory = 'NHIS', false);

-- MonthlyNhisRevenue and MonthlyNonNhisRevenue: its NHIS rows and its other rows.
drop table if exists monthly_nhis_drugs_revenue cascade;
create view monthly_nhis_drugs_revenue as
select recid, store_id, facility_id, revenue, recordyear, recordmonth, mr_id from monthly_drugs_revenue where nhis;

drop table if exists monthly_non_nhis_drugs_revenue cascade;
create view monthly_non_nhis_drugs_revenue as
select recid, store_id, facility_id, revenue, recordyear, recordmonth, mr_id from monthly_drugs_revenue where not nhis;
