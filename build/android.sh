#!/bin/sh
# Unpacks the AARs that Maven fetched (classes onto the class path, res/ for aapt), then makes
# R.java (the app's and every AAR package's) into the staging folder and the resource .apk that
# Robolectric reads, with Debian's aapt against Debian's framework-res.apk.
set -e
T="$(cd "$1" && pwd)"
RES="-S src/main/res"
PKGS=""
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  if [ ! -f "$d/AndroidManifest.xml" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    # aapt v1 rejects <id name="x"/>
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
    [ -f "$d/classes.jar" ] && mkdir -p "$T/classes" && (cd "$T/classes" && jar xf "$d/classes.jar")
    rm -f "$T/aar-classes.jar"
  fi
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
# Kotlin reads the AAR classes from one jar: from a class folder it misses their nested supertypes
if [ ! -f "$T/aar-classes.jar" ]; then
  rm -rf "$T/aar-classes" && mkdir -p "$T/aar-classes"
  for j in "$T"/aar/*/classes.jar; do (cd "$T/aar-classes" && jar xf "$j"); done
  jar cf "$T/aar-classes.jar" -C "$T/aar-classes" .
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/staging" \
  --extra-packages "${PKGS#:}" -F "$T/resources.apk"
