-- Views behind the read-only entities (stock); run by Hibernate after it creates the tables.

select 1;
