-- Views behind the read-only entities (claims); run by Hibernate after it creates the tables.

drop table if exists ready_dispatch_view cascade;
create view ready_dispatch_view as
select e.dispatch_id, c.id as encounterclaim_id, fe.encounter_type, fe.attendance_type,
       cast(pa.created_on as date) as admissiondate, d.dispositiondate as dischargedate, d.dispositiontype,
       c.id, c.created_on, c.last_modified_by, c.last_modified_date, c.version, c.acute_episode,
       c.chronic_follow_up, c.claim_date, c.claim_inclusiveness, c.claim_no, c.claim_status,
       c.emergency_acute_episode, c.encounter_outcome, c.form_no, c.hi_code, c.investigations_cost,
       c.medicines_cost, c.patient_age, c.patient_date_of_birth, c.patientgender, c.patient_hospital_rec_no,
       c.patient_nhis_no, c.patient_othernames, c.patient_surmame, c.pharmacy_included, c.procedures_cost,
       c.scheme_name, c.service_type, c.speciality_code, c.speciality_desc, c.total_cost, c.encounter,
       c.facility_id, c.insurance_officer, c.patient_funding_provider, c.summary_procedure_id,
       c.summary_claim_procedure, c.reviewed, p.gdrgcode, p.tarrif as gdrgtarrif, g.icdcode
from encounter_claim c
join claim_dispatch_elements e on e.encounter_claim_id = c.id
left join facility_encounter fe on fe.id = c.encounter
left join patient_admission pa on pa.id = fe.current_admission
left join encounter_disposition d on d.encounter_id = c.encounter
left join nhis_claim_procedure p on p.id = c.summary_claim_procedure
left join nhis_claim_diagnosis g on g.procedure_id = p.id;

drop table if exists claim_dispatch_state cascade;
create view claim_dispatch_state as
select d.id, d.dispatchid, cast(count(c.id) as integer) as claimscount, sum(c.total_cost) as totalcost,
       cast(count(distinct c.patient_hospital_rec_no) as integer) as patientcount
from claim_dispatch d
left join claim_dispatch_elements e on e.dispatch_id = d.id
left join encounter_claim c on c.id = e.encounter_claim_id
group by d.id, d.dispatchid;

drop table if exists patient_bill_view cascade;
create view patient_bill_view as
select i.id, i.item_name, i.item_code, i.invoice_item, dep.department_name, i.billitemtype,
       fp.fundingprovidertype, i.cost, b.encounter as encounter_id, fe.department as department_id,
       dep.treatment_facility_id, pt.subject_id as patientid, i.patientfundingprovider_id,
       pfp.funding_provider as fundingprovider_id, a.created_on as encounter_date, b.created_on as bill_date,
       pe.first_name, pe.last_name, i.paid
from bill_item i
join bill b on b.id = i.bill_id
left join facility_encounter fe on fe.id = b.encounter
left join act a on a.id = b.encounter
left join treatment_facility_department dep on dep.id = fe.department
left join participation pt on pt.id = a.participation_id
left join person pe on pe.id = pt.subject_id
left join patient_funding_provider pfp on pfp.id = i.patientfundingprovider_id
left join funding_provider fp on fp.id = pfp.funding_provider
where i.paid = false;
