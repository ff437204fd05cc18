-- Views behind the read-only entities (monthly stock and revenue); run by Hibernate after it creates the tables.

select 1;
