#!/usr/bin/env bash
# Developer helper: runs the given tests (surefire -Dtest syntax) in a private copy of the tree,
# so several runs can go on beside each other. Usage: build/test.sh TestClass[#method][,Other]
set -u
base=$(cd "$(dirname "$0")/.." && pwd)
copy=/tmp/test-$(echo "$1" | tr -c 'A-Za-z0-9' _)
mkdir -p "$copy"
rsync -a --delete --exclude target --exclude .git "$base"/ "$copy"/
cd "$copy" && mvn -o -q -B test -Dtest="$1" -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | tail -n 80
