#!/usr/bin/env bash
# Developer check: generates R with aapt and compiles the whole tree with javac into a private
# temp dir (so it can run beside a Maven build). Prints aapt's and javac's errors.
set -u
base=$(cd "$(dirname "$0")/.." && pwd)
out=$(mktemp -d /tmp/check.XXXXXX)
trap 'rm -rf "$out"' EXIT
[ -d "$base/target/aars" ] && ln -s "$base/target/aars" "$out/aars"
python3 "$base/build/resources.py" "$out" || { echo "aapt failed"; exit 1; }
cp="$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar:$out/classes"
for jar in "$base"/target/libs/*.jar; do cp="$cp:$jar"; done
find "$base/src/main/java" "$base/stubs" "$out/generated-sources/r" -name '*.java' 2>/dev/null > "$out/sources"
javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d "$out/out" -cp "$cp" @"$out/sources" 2>&1
