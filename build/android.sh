#!/usr/bin/env bash
# The Android steps of the Maven build (called by pom.xml in generate-sources): unpacks the AARs
# that Maven copied, puts their classes beside the app's as one dex would, links the resources with
# Debian's aapt into R and an .ap_ for Robolectric, builds the native-lib stand-in with gcc and
# writes the file by which Robolectric finds the manifest, resources and assets.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
for aar in $t/aars/*.aar $t/aars-test/*.aar; do
  mkdir -p "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
for jar in $t/aars/*/classes.jar; do unzip -qo "$jar" -d $t/classes -x 'META-INF/*'; done
for jar in $t/aars-test/*/classes.jar; do unzip -qo "$jar" -d $t/test-classes -x 'META-INF/*'; done

# First -S wins: each library's resources come before those of the libraries it depends on.
res=""
for lib in com.google.android.material.material androidx.appcompat.appcompat androidx.appcompat.appcompat-resources \
    androidx.fragment.fragment androidx.recyclerview.recyclerview androidx.viewpager2.viewpager2 \
    androidx.transition.transition androidx.coordinatorlayout.coordinatorlayout androidx.cardview.cardview \
    com.daimajia.numberprogressbar.library androidx.core.core androidx.annotation.annotation-experimental; do
  res="$res -S $t/aars/$lib/res"
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aars/*/AndroidManifest.xml | paste -sd:)
mkdir -p $t/generated-sources/r
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $res \
  --auto-add-overlay --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/app.ap_

mkdir -p $t/native
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" stubs/native-lib.c -o $t/native/libnative-lib.so

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.velnonex.class10notes
PROPS
