#!/usr/bin/env bash
# The start: builds the program, then runs the app under Robolectric (the Android host) and plays
# the engine's part, reading the game's calls from standard input (see README.md).
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -DexcludeScope=provided -pl stubs/host -am </dev/null >&2
cp="$(cat stubs/host/target/classpath.txt):stubs/host/target/classes"
# The help desk's stand-in server (stubs/sdk stub.grobot.HelpDeskServer) on 127.0.0.1:$HELPDESK_PORT (default 18091).
port="${HELPDESK_PORT:-18091}"
java -cp "$cp" stub.grobot.HelpDeskServer "$port" & helpdesk=$!
trap 'kill $helpdesk 2>/dev/null' EXIT
java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Dgrobot.server="http://127.0.0.1:$port" -Dtmes.jalderel.res="$PWD/stubs/host/target/jalderel" -cp "$cp" standin.LoopbackServers com.unity3d.player.EngineHost
