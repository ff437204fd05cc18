-- Views behind the read-only entities (reports); run by Hibernate after it creates the tables.
-- Age, age group, month and year are taken at the record's own date (diagnosis, encounter, registration).

-- The age group of someone born on born at the date on_date, in AgeGroup's bands.
create or replace function age_group(born timestamp, on_date timestamp) returns varchar as
'select case when born > on_date - interval ''28 days'' then ''Neonate'' when born > on_date - interval ''1 year'' then ''Infant''
  when age(on_date, born) < interval ''5 years'' then ''01-04 Years'' when age(on_date, born) < interval ''10 years'' then ''05-09 Years''
  when age(on_date, born) < interval ''15 years'' then ''10-14 Years'' when age(on_date, born) < interval ''18 years'' then ''15-17 Years''
  when age(on_date, born) < interval ''20 years'' then ''18-19 Years'' when age(on_date, born) < interval ''35 years'' then ''20-34 Years''
  when age(on_date, born) < interval ''50 years'' then ''35-49 Years'' when age(on_date, born) < interval ''60 years'' then ''50-59 Years''
  when age(on_date, born) < interval ''70 years'' then ''60-69 Years'' when born is not null then ''70 Up'' end' language sql immutable;

-- CORPORATE when the patient has a funding provider of type CORPORATE, else NOT CORPORATE.
create or replace function corporate_status(patient varchar) returns varchar as
'select case when count(*) > 0 then ''CORPORATE'' else ''NOT CORPORATE'' end from patient_funding_provider pf
  join funding_provider f on f.id = pf.funding_provider where pf.patient = $1 and f.fundingprovidertype = ''CORPORATE''' language sql stable;

drop table if exists diagnosis_view cascade;
create view diagnosis_view as select d.id, d.conceptcode, p.gender, date_part('year', age(a.activitytime, p.birth_date)) as age,
  pt.patient_id, p.currentfacility_id, fe.id as encounter_id, rc.reportssetup_id as setup, ea.activitytime as encounter_date,
  a.activitytime as diagnosis_date, to_char(a.activitytime, 'FMMONTH') as month_name,
  cast(extract(year from a.activitytime) as integer) as value_year, fe.encounter_type,
  case when fe.encounter_type = 'INPATIENT' then 'INPATIENT' when fe.id is not null then 'OUT PATIENT' end as broad_encounter_type,
  o.id as organiser_id, o.organiser_code, o.organiser_name, o.organiser_section, o.sub_section,
  age_group(p.birth_date, a.activitytime) as age_group,
  d.observationkey as title, 'DIAGNOSIS' as source
from diagnosis d join act a on a.id = d.id join participation pa on pa.id = a.participation_id
  join person p on p.id = pa.subject_id left join patient pt on pt.id = p.id
  left join findings_record fr on fr.id = d.findingsrecord_id left join facility_encounter fe on fe.id = fr.encounter_id
  left join act ea on ea.id = fe.id left join report_component rc on rc.concept_code = d.conceptcode
  left join report_organiser o on o.id = rc.organiser_id;

drop table if exists encounter_record cascade;
create view encounter_record as select fe.id, p.first_name || ' ' || p.last_name as full_name, p.gender, date_part('year', age(a.activitytime, p.birth_date)) as age,
  p.nationality, pt.patient_id, p.currentfacility_id, corporate_status(p.id) as corporate_status,
  to_char(a.activitytime, 'FMMONTH') as month_name, age_group(p.birth_date, a.activitytime) as age_group,
  cast(extract(year from a.activitytime) as integer) as value_year,
  pa.subject_id, a.participation_id, dp.department_name, (select case when count(*) > 0 then 'INSURED PATIENTS' else 'NON-INSURED PATIENTS' end from patient_funding_provider pf join funding_provider f on f.id = pf.funding_provider where pf.patient = p.id and f.fundingprovidertype <> 'SELF') as insurance_status,
  case when exists (select 1 from facility_encounter fe2 join act a2 on a2.id = fe2.id join participation pa2 on pa2.id = a2.participation_id
    where pa2.subject_id = pa.subject_id and a2.activitytime < a.activitytime) then 'OLD' else 'NEW' end as old_new_status,
  case when fe.encounter_type = 'INPATIENT' then 'INPATIENT' else 'OUT PATIENT' end as broad_encounter_type,
  fe.encounter_type, fe.department, a.activitytime as encounter_date
from facility_encounter fe join act a on a.id = fe.id join participation pa on pa.id = a.participation_id
  join person p on p.id = pa.subject_id join patient pt on pt.id = p.id
  left join treatment_facility_department dp on dp.id = fe.department;

drop table if exists patient_record cascade;
create view patient_record as select pt.id, p.first_name || ' ' || p.last_name as full_name, p.gender, date_part('year', age(p.created_on, p.birth_date)) as age,
  p.nationality, pt.patient_id, p.currentfacility_id, corporate_status(p.id) as corporate_status,
  to_char(p.created_on, 'FMMONTH') as month_name, age_group(p.birth_date, p.created_on) as age_group,
  cast(extract(year from p.created_on) as integer) as value_year, p.created_on as patient_created_date
from patient pt join person p on p.id = pt.id;
