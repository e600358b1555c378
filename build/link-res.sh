#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, links the app's
# resources with theirs through Debian's aapt into the R classes and the resource apk that
# Robolectric reads, and writes Robolectric's test_config.properties.
set -e
base="$1"; target="$2"
aar="$target/aar"; gen="$target/generated-sources/r"; resfix="$target/aar-res"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen" "$resfix"; mkdir -p "$gen" "$resfix" "$target/classes"
resargs=(); pkgs=()
for d in "$aar"/*/; do
  d=${d%/}; name=$(basename "$d")
  if [ ! -f "$d/.unpacked" ]; then
    (cd "$d" && unzip -qo "$name.aar" && touch .unpacked)
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$resfix/$name"
    # aapt rejects <id name="x"/> and a format on android: attrs inside declare-styleable.
    find "$resfix/$name" -name '*.xml' -path '*values*' -exec perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr)\s+format="[^"]*"\s+(name="android:[^"]*")/$1 $2/g; s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
    resargs+=(-S "$resfix/$name")
    pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
  fi
done
pkgs+=(com.aliyun.aiot.lv.netdetect)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" --extra-packages "$extra" \
  -I "$framework" -F "$target/app.ap_"
# The first commit holds the app's Manifest class itself.
rm -f "$gen/com/galrafen/yun/Manifest.java"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.galrafen.yun
PROPS
