-- Views behind the read-only entities (claims); run by Hibernate after it creates the tables.

select 1;
