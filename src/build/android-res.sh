#!/bin/bash
# Runs in generate-sources after dependency:copy-dependencies has copied every AAR to
# target/aar/{main,test}/<groupId>.<artifactId>.aar. Produces:
#   target/classes/**            <- classes.jar (+ libs/*.jar) of runtime AARs  (compile + test classpath)
#   target/test-classes/**       <- classes.jar of test-scope AARs (androidx.test:monitor, espresso-idling-resource)
#   target/generated-sources/r   <- R.java for the app package and every library package (aapt --extra-packages)
#   target/resources.ap_         <- binary resources compiled by aapt against framework-res.apk
#   target/test-classes/com/android/tools/test_config.properties  <- tells Robolectric where they are
set -euo pipefail
T=target
for a in $T/aar/*/*.aar; do          # unzip each copied .aar into a dir of the same name
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
done
FW=/usr/share/android-framework-res/framework-res.apk
unjar() { # $1 = unzipped aar dir, $2 = dest class dir
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null   # stderr: "excluded filename not matched"
  done
}
for d in $T/aar/main/*/; do unjar "$d" $T/classes; done
for d in $T/aar/test/*/; do unjar "$d" $T/test-classes; done

# AAR res/ is written for aapt2; rewrite the few aapt2-only forms aapt(1) rejects:
#  <id name="x"/>                       -> <item type="id" name="x"/>
#  <attr format="f" name="android:x"/>  -> <attr name="android:x"/>   (no re-declaring framework attrs)
find $T/aar/main/*/res -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;'

# aapt(1) cannot resolve forward @id/x references (x declared later with @+id/x) -> pre-declare
# every id listed in the libraries' R.txt files.
mkdir -p $T/aar/ids/res/values
{ echo '<resources>'
  cat $T/aar/main/*/R.txt | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $T/aar/ids/res/values/ids.xml

RES=(-S src/main/res); PKGS=()
for d in $T/aar/main/*/; do     # NB: overlay priority = order of -S (app first, then libs alphabetically)
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi   # lib has resources -> needs its own R
done
RES+=(-S $T/aar/ids/res)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FW" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zenrifen.proappthree
PROPS
