-- Views behind the read-only entities (encounters); run by Hibernate after it creates the tables.

select 1;
