#!/usr/bin/env bash
# Installs (where missing) and starts PostgreSQL on this machine, and creates the role and
# database that the tests and the example use (HIMS_DB_USER / HIMS_DB_PASSWORD / HIMS_DB_NAME).
set -euo pipefail
user="${HIMS_DB_USER:-hims}"; password="${HIMS_DB_PASSWORD:-hims}"; db="${HIMS_DB_NAME:-hims}"
if ! command -v pg_ctlcluster >/dev/null || ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
version="$(ls /usr/lib/postgresql | sort -n | tail -1)"
pg_lsclusters -h | grep -q "^$version main" || pg_createcluster "$version" main
pg_ctlcluster "$version" main start 2>/dev/null || true
for i in $(seq 30); do pg_isready -q -h localhost && break; sleep 1; done
as_postgres() { su postgres -c "psql -v ON_ERROR_STOP=1 -qtA $*"; }
[ "$(as_postgres "-c \"select 1 from pg_roles where rolname='$user'\"")" = 1 ] \
    || as_postgres "-c \"create role $user login password '$password'\""
[ "$(as_postgres "-c \"select 1 from pg_database where datname='$db'\"")" = 1 ] \
    || as_postgres "-c \"create database $db owner $user\""
