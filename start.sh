#!/usr/bin/env bash
# The start: builds the program, then runs the app under Robolectric (the Android host) and plays
# the engine's part, reading the game's calls from standard input (see README.md).
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -pl stubs/host -am </dev/null >&2
cp="$(cat stubs/host/target/classpath.txt):stubs/host/target/classes"
exec java -Drobolectric.usePreinstrumentedJars=false -cp "$cp" standin.LoopbackServers com.unity3d.player.EngineHost
