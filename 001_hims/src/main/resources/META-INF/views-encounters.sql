-- Views behind the read-only entities (encounters); run by Hibernate after it creates the tables.

drop table if exists daily_clinician_summary cascade;
create view daily_clinician_summary as
select concat_ws('-', x.facility_id, x.clinician_id, x.result_date) as recid, x.facility_id, x.clinician_id, x.result_date,
       sum(x.assigned) as clinician_assigned_count, sum(x.consulted) as clinician_assigned_consulted,
       sum(x.personal) as clinician_appt_count, sum(x.clinic) as clinic_appt_count
from (select d.treatment_facility_id as facility_id, m.currentclinician_id as clinician_id, cast(m.assignedon as date) as result_date,
             1 as assigned, case when m.consultedon is null then 0 else 1 end as consulted, 0 as personal, 0 as clinic
      from medical_responsibility m join facility_encounter e on e.id = m.encounter_id
      join treatment_facility_department d on d.id = e.department
      union all
      select d.treatment_facility_id, s.clinician_id, cast(s.starttime as date),
             0, 0, case when s.clinicrecord_id is null then 1 else 0 end, case when s.clinicrecord_id is null then 0 else 1 end
      from appointment a join appointment_slot s on s.id = a.slot_id
      left join clinic_day_record r on r.id = s.clinicrecord_id left join clinic_day cd on cd.id = r.activityday_id
      left join clinic c on c.id = cd.clinic_id
      join treatment_facility_department d on d.id = coalesce(a.department_id, c.department_id)) x
group by x.facility_id, x.clinician_id, x.result_date;

drop table if exists care_activity_observation cascade;
create view care_activity_observation as
select o.id as observation_id, p.encounter_id, p.id as careplan_id, a.id as activity_id, x.id as execution_id
from care_observation o join care_execution_observation ceo on ceo.care_observation_id = o.id
join encounter_care_plan_activity_execution x on x.id = ceo.activity_execution_id
join encounter_care_plan_activity a on a.id = x.activity_id
join encounter_care_plan p on p.id = a.careplan_id;

drop table if exists fluid_io_state cascade;
create view fluid_io_state as
select t.*, coalesce(t.total_input, 0) - coalesce(t.total_output, 0) as balance
from (select f.id as fluidio_id, f.encounter_id,
       (select sum(i.amount) from fluid_io_record r join fluid_io_record_input i on i.record_id = r.id where r.fluidio_id = f.id) as total_input,
       (select sum(o.amount) from fluid_io_record r join fluid_io_record_output o on o.record_id = r.id where r.fluidio_id = f.id) as total_output
      from fluid_io f) t;
