/*
 * A single raw Comparator whose rule is picked by the kind given to the constructor. Kind 0 orders
 * AnrFiles by their own compareTo. Kind 1 orders SortableEntry objects by sort key. Any other kind
 * orders Files by a fixed-length name prefix. The arguments are cast unchecked, so passing objects
 * that do not match the kind throws ClassCastException.
 */
package app.anr;

import crash.CrashShield;

import entries.ReportEntries;

import files.FileConstants;

import report.AnrFile;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class ReportComparator implements Comparator {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                AnrFile first = (AnrFile) o;
                AnrFile second = (AnrFile) o2;
                if (!CrashShield.isCrashing(AnrReporter.class)) {
                    try {
                        return first.compareTo(second);
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(AnrReporter.class, throwable);
                    }
                }
                // Reached when CrashShield has flagged AnrReporter or compareTo threw, so the pair
                // is treated as equal instead of failing the sort.
                return 0;
            }
            case 1: {
                ReportEntries.SortableEntry first = (ReportEntries.SortableEntry) o;
                ReportEntries.SortableEntry second = (ReportEntries.SortableEntry) o2;
                return first.getSortKey().compareTo(second.getSortKey());
            }
            default: {
                File first = (File) o;
                File second = (File) o2;
                Charset charset = FileConstants.charset;
                String name = first.getName();
                int prefixLength = FileConstants.prefixLength;
                // Only the first prefixLength characters count, so each name must be at least that
                // long or substring throws.
                return name.substring(0, prefixLength).compareTo(second.getName().substring(0, prefixLength));
            }
        }
    }
}
