#!/usr/bin/env bash
# Installs what the backend needs and starts PostgreSQL, the Parse Server (backend/) and the upload
# stand-in (stubs/upload-server/). Safe to run twice: what is installed or running is left alone.
set -euo pipefail
ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)"
RUN="$ROOT/run"
cd "$ROOT"
export DEBIAN_FRONTEND=noninteractive
mkdir -p "$RUN"

# Debian packages (apt-get update only when one is missing)
missing=()
for pkg in postgresql aapt android-framework-res unzip; do
    dpkg -s "$pkg" >/dev/null 2>&1 || missing+=("$pkg")
done
if [ ${#missing[@]} -gt 0 ]; then
    apt-get update -q
    apt-get install -y -q "${missing[@]}" </dev/null
fi

# npm packages, from backend/package-lock.json
if [ ! -d "$ROOT/backend/node_modules" ]; then
    (cd "$ROOT/backend" && npm ci --no-audit --no-fund </dev/null)
fi

# PostgreSQL, with role and database "skins"
pg_ctlcluster 15 main status >/dev/null 2>&1 || pg_ctlcluster 15 main start
for i in $(seq 30); do pg_isready -q -h 127.0.0.1 && break; sleep 1; done
psql_pg() { (cd / && su postgres -c "psql -qtAX -c \"$1\""); }
[ "$(psql_pg "SELECT 1 FROM pg_roles WHERE rolname='skins'")" = 1 ] ||
    psql_pg "CREATE ROLE skins LOGIN PASSWORD 'skins'"
[ "$(psql_pg "SELECT 1 FROM pg_database WHERE datname='skins'")" = 1 ] ||
    psql_pg "CREATE DATABASE skins OWNER skins"

# start NAME URL COMMAND...: runs COMMAND in the background unless URL already answers (the
# Parse Server listens only once its schema and seed are in place; the stand-in answers 404 here)
start() {
    local name="$1" url="$2"
    shift 2
    if curl -s -o /dev/null "$url"; then
        return
    fi
    NODE_PATH="$ROOT/backend/node_modules" nohup "$@" >"$RUN/$name.log" 2>&1 </dev/null &
    echo $! >"$RUN/$name.pid"
}

# wait_for NAME URL: waits until URL answers, or fails with the log tail (at once if NAME exited)
wait_for() {
    local name="$1" url="$2"
    for i in $(seq 60); do
        curl -s -o /dev/null "$url" && return
        kill -0 "$(cat "$RUN/$name.pid")" 2>/dev/null || break
        sleep 1
    done
    echo "$name did not come up at $url; last lines of $RUN/$name.log:" >&2
    tail -n 30 "$RUN/$name.log" >&2
    exit 1
}

PARSE_URL=http://127.0.0.1:1337/parse/health
UPLOAD_URL=http://127.0.0.1:1338/uploadApps/skins/
start parse-server "$PARSE_URL" node "$ROOT/backend/index.js"
start upload-server "$UPLOAD_URL" node "$ROOT/stubs/upload-server/index.js"
wait_for parse-server "$PARSE_URL"
wait_for upload-server "$UPLOAD_URL"
echo "Parse Server: http://127.0.0.1:1337/parse  upload stand-in: http://127.0.0.1:1338/uploadApps/"
