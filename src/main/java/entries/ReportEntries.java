/*
 * Holds report entry types; a sortable entry exposes its sort key.
 */
package entries;

public final class ReportEntries {

    private ReportEntries() {
    }

    public interface SortableEntry {
        String getSortKey();
    }
}
