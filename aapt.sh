#!/bin/sh
# Unpacks the AARs; aapt makes R and the resource APK.
set -e
cd target
for a in dependency/*.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' ${a%.aar}/AndroidManifest.xml)
done
mkdir -p gen test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --min-sdk-version 26 --target-sdk-version 34 -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf ' -S %s' dependency/*/res) \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J gen -F app.apk
echo android_resource_apk=$PWD/app.apk > test-classes/com/android/tools/test_config.properties
