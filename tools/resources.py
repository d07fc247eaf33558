#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): makes the R classes and the resources apk.

Unpacks the AARs that Maven copied (tools/prepare.xml) into target/aars/<name>/, prepares a copy of each
AAR's res that Debian's aapt (v1) accepts, runs aapt over src/main/res and those copies,
writes Robolectric's test_config.properties and merges the AARs' classes into
target/aar-classes.jar.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
aars = os.path.join(target, "aars")
prepared = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def prepare(src, dst):
    macros = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(dirpath, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda mm: macros.get(mm.group(1), mm.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            open(out, "w", encoding="utf-8").write(text)


def unpack():
    """Unzips each AAR that Maven copied into target/aar-files to target/aars/<name>."""
    shutil.rmtree(aars, ignore_errors=True)
    for f in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
        with zipfile.ZipFile(f) as z:
            z.extractall(os.path.join(aars, os.path.basename(f)[:-4]))


def newest(*paths):
    times = [os.path.getmtime(p) for p in paths if os.path.exists(p)]
    for p in paths:
        for d, dirs, files in os.walk(p) if os.path.isdir(p) else []:
            times += [os.path.getmtime(d)] + [os.path.getmtime(os.path.join(d, f)) for f in files]
    return max(times)


def main():
    made = [apk, os.path.join(target, "aar-classes.jar"), gen]
    if all(map(os.path.exists, made)) and min(os.path.getmtime(p) for p in made[:2]) > newest(
            os.path.join(root, "src", "main", "res"), manifest, os.path.join(target, "aar-files"), __file__):
        return
    unpack()
    shutil.rmtree(prepared, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    args = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest,
            "-S", os.path.join(root, "src", "main", "res")]
    packages = ["com.applovin.mediation", "com.applovin.sdk"]  # ids the code reads from the AppLovin SDK's R
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        aar = os.path.join(aars, name)
        am = os.path.join(aar, "AndroidManifest.xml")
        if os.path.isfile(am):
            pkg = re.search(r'package="([^"]+)"', open(am, encoding="utf-8").read())
            if pkg and pkg.group(1) not in packages:
                packages.append(pkg.group(1))
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            prepare(os.path.join(aar, "res"), os.path.join(prepared, name))
            args += ["-S", os.path.join(prepared, name)]
    args += ["--auto-add-overlay", "-I", FRAMEWORK, "-F", apk]
    if packages:
        args += ["--extra-packages", ":".join(packages)]
    subprocess.run(args, check=True)
    for dirpath, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                path = os.path.join(dirpath, f)
                text = open(path, encoding="utf-8").read()
                m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);", text)
                if m and "ColorStateListItem_android_lStar" not in text:
                    text = text.replace(m.group(0), m.group(0) +
                                        "\n        public static %sint ColorStateListItem_android_lStar=%s;" % (m.group(1) or "", m.group(2)))
                    open(path, "w", encoding="utf-8").write(text)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n"
                  "android_custom_package=com.ar.canvas.painting.draw\n" % (manifest, apk))
    merge_classes()


def merge_classes():
    """Puts every AAR's classes.jar (and libs/*.jar) into one jar that the pom names."""
    seen = set()
    with zipfile.ZipFile(os.path.join(target, "aar-classes.jar"), "w") as out:
        for name in sorted(os.listdir(aars)):
            jars = [os.path.join(aars, name, "classes.jar")] + sorted(glob.glob(os.path.join(aars, name, "libs", "*.jar")))
            for jar in filter(os.path.isfile, jars):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.infolist():
                        if entry.filename not in seen and not entry.is_dir():
                            seen.add(entry.filename)
                            out.writestr(entry, z.read(entry))


if __name__ == "__main__":
    main()
