#!/bin/bash
# Called by Maven at generate-sources: unpacks the AARs, makes R with aapt, builds the native stand-in.
set -e
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/res $T/native
RES=(-S src/main/res)
PKGS=com.wang.avi
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS=$PKGS:$p
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I "$FRAMEWORK" --extra-packages "$PKGS" -J $T/generated-sources/r -F $T/res/resources.ap_
J=${JAVA_HOME:-$(dirname $(dirname $(readlink -f $(which javac))))}
gcc -shared -fPIC -I"$J/include" -I"$J/include/linux" stubs/native/conference-video.c -o $T/native/libconference-video.so
