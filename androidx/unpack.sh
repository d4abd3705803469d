#!/usr/bin/env bash
# Turns the copied androidx .aar/.jar tree into classes javac can read, the R classes
# of every androidx package, and a resource apk that Robolectric loads in tests.
set -euo pipefail
target=$1
deps=$target/deps
work=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen"
mkdir -p "$work" "$classes" "$gen"
res_args=()
packages=()
for f in "$deps"/*; do
    name=$(basename "$f")
    case "$name" in
        *.aar)
            dir=$work/${name%.aar}
            mkdir -p "$dir"
            unzip -qo "$f" -d "$dir"
            [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
            if [ -d "$dir/res" ]; then
                # Debian's aapt rejects <id name="..."/> (write it as an id item) and knows
                # no attribute newer than its framework-res (android:lStar).
                find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
                    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
                    -e '/<item name="android:lStar">/d' {} +
                res_args+=(-S "$dir/res")
            fi
            pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            [ -n "$pkg" ] && packages+=("$pkg")
            ;;
        *.jar)
            unzip -qo "$f" -d "$classes" -x 'META-INF/*'
            ;;
    esac
done
manifest=$target/AndroidManifest.xml
cat > "$manifest" <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="androidx.test.resources">
    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34"/>
    <application android:theme="@style/Theme.AppCompat.Light"/>
</manifest>
XML
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -I "$framework" -M "$manifest" "${res_args[@]}" \
    --extra-packages "$extra" -J "$gen" -F "$target/resources.apk"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$manifest
android_custom_package=androidx.test.resources
PROPS
