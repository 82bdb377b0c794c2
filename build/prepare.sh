#!/usr/bin/env bash
# Build step, run by Maven (antrun, generate-sources):
#  1. installs Debian's aapt and framework-res when the machine lacks them;
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aar (the two pre-AndroidX ones
#     jetified first), puts their classes on the class path (target/classes) and their res/ in aapt's run;
#  3. runs aapt once over the app's and the libraries' resources: every R class (the app's packages,
#     the libraries' and ButterKnife's R2 for chat and work) gets the same ids;
#  4. copies src/main/java, less the files named in build/left-out/*.txt, to target/app-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi

mkdir -p $T/aar-x $T/aar-jetified $T/classes
RES_ARGS=()
PACKAGES=(com.quasanix.common com.quasanix.chat com.quasanix.work com.quasanix.aspiration
          com.lzy.imagepicker org.litepal butterknife com.cretin.www.cretinautoupdatelibrary
          com.tencent.qcloud.tim.uikit)
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in
    arouter-api-*|library-0.4.3)
      if [ ! -f "$T/aar-jetified/$name.aar" ]; then
        java -cp "$JETIFIER_CP" build/Jetify.java "$aar" "$T/aar-jetified/$name.aar"
      fi
      aar=$T/aar-jetified/$name.aar ;;
  esac
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d $T/classes -x 'META-INF/*' || { rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ]; }; }
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ]; then RES_ARGS+=(-S "$dir/res"); fi
  PACKAGES+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

GEN=$T/generated-sources/r
rm -rf $GEN && mkdir -p $GEN
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J $GEN --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -F $T/resources.ap_
for module in chat work; do
  sed 's/public final class R {/public final class R2 {/' $GEN/com/quasanix/$module/R.java > $GEN/com/quasanix/$module/R2.java
done
mkdir -p $T/classes/com/android/tools
echo "android_resource_apk=$(cd $T && pwd)/resources.ap_" > $T/classes/com/android/tools/test_config.properties

rm -rf $T/app-src && cp -a src/main/java $T/app-src
for list in "${LEFT_OUT:-build/left-out}"/*.txt; do
  [ -f "$list" ] || continue
  sed -n "/^[^#]/s|^|$T/app-src/|p" "$list" | xargs -r rm -f
done
