#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids.xml) so that aapt gives each resource defined under
src/main/res the id that the hand-written R classes hold. Run after adding or removing resources."""
import os
import re

HERE = os.path.dirname(os.path.abspath(__file__))
RES = os.path.join(HERE, "src/main/res")
R_CLASSES = ["com/tencent/tmes/plugin/R.java", "com/tencent/grobot/R.java", "com/tencent/ussdk/widget/speedm/R.java"]


def r_ids():
    ids = {}
    for path in R_CLASSES:
        kind = None
        for line in open(os.path.join(HERE, "src/main/java", path), encoding="utf-8"):
            m = re.search(r"class (\w+)", line)
            if m and m.group(1) != "R":
                kind = m.group(1)
            m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and kind not in (None, "styleable"):
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined():
    found, new_ids = set(), set()
    for folder in sorted(os.listdir(RES)):
        kind = folder.split("-")[0]
        for name in sorted(os.listdir(os.path.join(RES, folder))):
            path = os.path.join(RES, folder, name)
            text = open(path, encoding="utf-8", errors="replace").read() if name.endswith(".xml") else ""
            new_ids.update(re.findall(r"@\+id/(\w+)", text))
            if kind == "values":
                if name in ("public.xml", "ids.xml"):
                    continue
                for tag, attr_type, res_name in re.findall(r"<(\w+)(?:\s+type=\"(\w+)\")?\s+name=\"([\w.]+)\"", text):
                    t = attr_type or {"declare-styleable": None, "string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if t and t != "item":
                        found.add((t, res_name.replace(".", "_")))
            else:
                found.add((kind, name.split(".")[0]))
    return found, new_ids


def main():
    ids = r_ids()
    found, new_ids = defined()
    found |= {("id", n) for n in new_ids}
    with open(os.path.join(RES, "values/ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by public_ids.py. -->\n<resources>\n')
        for n in sorted(new_ids):
            f.write('    <item type="id" name="%s"/>\n' % n)
        f.write("</resources>\n")
    with open(os.path.join(RES, "values/public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by public_ids.py: the ids of the hand-written R classes. -->\n<resources>\n')
        for kind, name in sorted(found):
            if (kind, name) in ids:
                f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, ids[(kind, name)]))
        f.write("</resources>\n")


if __name__ == "__main__":
    main()
