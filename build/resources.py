#!/usr/bin/env python3
"""Unpacks the AAR libraries and runs Debian's aapt v1, so that R exists for the app and every library.

Reads the AARs and jars that Maven copied into target/libs; writes into OUT (default target):
classes/ (each AAR's classes; test-aar-classes/ for test-only AARs), generated-sources/r/ (R.java), resources.ap_ and the
Robolectric test_config.properties. Usage: resources.py [OUT]
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(BASE, "target")
LIBS = os.path.join(BASE, "target", "libs")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.welmero.infotech.janmashtami"
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")


def fix_resources(res):
    """Rewrites the aapt2-only syntax that aapt v1 rejects."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        fixed = re.sub(r"<id name=", '<item type="id" name=', text)
        fixed = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", fixed)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
        if fixed != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(fixed)


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    target = os.path.join(OUT, "aars", name)
    if not os.path.isdir(target):
        with zipfile.ZipFile(aar) as z:
            z.extractall(target)
        if os.path.isdir(os.path.join(target, "res")):
            fix_resources(os.path.join(target, "res"))
    for jar in [os.path.join(target, "classes.jar")] + glob.glob(os.path.join(target, "libs", "*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return target


def main():
    classes = os.path.join(OUT, "classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(os.path.join(OUT, "tmp"), exist_ok=True)
    res_dirs = [os.path.join(BASE, "src", "main", "res")]
    packages = []
    for aar in sorted(glob.glob(os.path.join(LIBS, "*.aar"))):
        target = unpack(aar, classes)
        res = os.path.join(target, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        with open(os.path.join(target, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in packages and package != APP_PACKAGE:
            packages.append(package)

    # AARs that only the tests use (Robolectric's) go to the test classes.
    for aar in sorted(glob.glob(os.path.join(BASE, "target", "test-libs", "*.aar"))):
        if not os.path.exists(os.path.join(LIBS, os.path.basename(aar))):
            unpack(aar, os.path.join(OUT, "test-aar-classes"))

    # Forward @id/ references need every @+id/ name declared.
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(path, encoding="utf-8", errors="replace") as f:
                ids.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)", f.read()))
    ids_res = os.path.join(OUT, "aapt", "ids")
    os.makedirs(os.path.join(ids_res, "values"), exist_ok=True)
    with open(os.path.join(ids_res, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    res_dirs.append(ids_res)

    r_dir = os.path.join(OUT, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST]
    for res in res_dirs:
        command += ["-S", res]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(OUT, "resources.ap_"),
                "--extra-packages", ":".join(packages)]
    subprocess.run(command, check=True)

    config = os.path.join(OUT, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, os.path.join(OUT, "resources.ap_"), APP_PACKAGE))


if __name__ == "__main__":
    main()
