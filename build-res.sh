#!/usr/bin/env bash
# Unpacks the AARs that Maven copied: their classes go to target/classes (Maven puts no AAR on a
# class path); their resources are linked with the app's by Debian's aapt into R classes for the app
# and every library package, and the resource apk that Robolectric loads through test_config.properties.
# Also makes the self-signed certificate that the backend stand-in serves on 443, and its trust store.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
res=() pkgs=()
mkdir -p "$T/classes"
for f in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$f" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
    unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$T/classes" 2>/dev/null
    # aapt reads ids only as <item type="id" .../>
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
mkdir -p "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"
aapt package -f --auto-add-overlay -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.apk"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zaltevio.airplane
PROPS
if [ ! -f "$T/trust.jks" ]; then
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=videos.example \
    -ext SAN=dns:api.sample.example,dns:videos.example,dns:api.example,dns:app.airplane.example \
    -keystore "$T/backend.jks" -storepass backend -keypass backend
  keytool -exportcert -alias backend -keystore "$T/backend.jks" -storepass backend -file "$T/backend.cer"
  keytool -importcert -noprompt -alias backend -file "$T/backend.cer" -keystore "$T/trust.jks" -storepass backend
fi
