#!/bin/sh
# Run by Maven (generate-sources, exec-maven-plugin) before javac and kotlinc
set -eu
T=target A=target/aar
# every AAR of aars.txt (group artifact version a line) into target/aars/, by one Maven run of dependency:copy
mkdir -p $T/aars
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>aars</groupId><artifactId>aars</artifactId><version>1</version>'
  echo '<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration><artifactItems>'
  while read g a v; do echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type></artifactItem>"; done < aars.txt
  echo '</artifactItems><outputDirectory>aars</outputDirectory></configuration></plugin></plugins></build></project>'; } > $T/aars.xml
mvn -q -f $T/aars.xml dependency:copy
mkdir -p $A; for f in $T/aars/*.aar; do unzip -qo "$f" -d $A/$(basename "$f" .aar); done
# AAR bytecode goes straight into target/classes (on kotlinc's and surefire's class path)
for j in $A/*/classes.jar $A/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
# aapt1 fixes: no <id name=".."/> shorthand (aapt2-only); API-29 framework-res lacks android:lStar (API 31):
# keep core's R.styleable.ColorStateListItem_android_lStar as a never-set local attr, drop other uses
grep -rlE '<id |android:lStar' $A/*/res | xargs -r sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' -e '/android:lStar/d'
S= P=
for d in $A/*; do
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
P=$(echo $P | tr ' ' '\n' | sort -u | paste -sd: -)
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools $T/tmp
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -A src/main/assets $S --extra-packages $P -J $T/generated-sources/r -F $T/resources.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.selriren.kjvapocryphabible.audiobible\nandroid_merged_assets=%s\n' \
  "$PWD/$T/resources.apk" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" > $T/test-classes/com/android/tools/test_config.properties
