#!/usr/bin/env bash
# The start: builds the app, starts the stand-in backend and launches the app under Robolectric
# (its host here) from the manifest's launcher activity, following the screens it reaches. Each
# screen's name and visible texts are printed; screenshots go to app/target/start/.
#   bash start.sh               a new user: splash -> consent -> sign-in
#   bash start.sh --signed-in   a signed-in rider in prefs: splash -> home
set -euo pipefail
cd "$(dirname "$0")"
case "${1:-}" in
  --signed-in) run=signedInUserLandsOnHome ;;
  *) run=newUserGivesConsentThenSignsIn ;;
esac
mvn -B -q -ntp install -DskipTests
mvn -B -q -ntp -pl app surefire:test -Dtest="AppStartTest#$run" -DtrimStackTrace=false
