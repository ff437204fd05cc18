-- Views behind the read-only entities (reports); run by Hibernate after it creates the tables.

select 1;
