#!/usr/bin/env bash
# Run by Maven (exec, process-sources) after copy-dependencies: unpacks each AAR in target/dependency,
# puts its classes into target/classes, and runs aapt once over the app's and the AARs' resources,
# writing R for the app and each library package, and target/app.apk for Robolectric.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes
res=() packages=()
for f in dependency/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk
