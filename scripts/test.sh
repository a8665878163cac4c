#!/usr/bin/env bash
# Installs what is missing, starts the backend, builds and runs the tests (extra arguments go to Maven,
# e.g. -Dtest=StartTest).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
# Robolectric on SDK 35 needs Java 21 or newer.
export JAVA_HOME="${JAVA_HOME_21:-$(ls -d /usr/lib/jvm/temurin-2[1-9]* /usr/lib/jvm/java-2[1-9]* 2>/dev/null | head -1)}"
mvn -B test "$@"
