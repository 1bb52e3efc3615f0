/*
 * Holds a table as three lists of headers, rows and alignments, with value semantics: tables are
 * equal when all three lists are equal, the hash combines the three list hashes, and toString
 * prints each list.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Table implements ParagraphSource {
    public final ArrayList headers;
    public final ArrayList rows;
    public final ArrayList alignments;

    public Table(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        // The three decode results are discarded. The given lists are stored as they are, so later
        // changes to them show up in equals, hashCode and toString.
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.headers = arrayList;
        this.rows = arrayList2;
        this.alignments = arrayList3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Table) {
                Table table = (Table) obj;
                ArrayList arrayList2 = table.headers;
                if (Intrinsics.areEqual(this.headers, arrayList2) && Intrinsics.areEqual(this.rows, table.rows) && Intrinsics.areEqual(this.alignments, table.alignments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (headers * 31 + rows) * 31 + alignments, so the same lists in different
        // roles give different hashes.
        return this.alignments.hashCode() + ((this.rows.hashCode() + (this.headers.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Table(headers=" + this.headers + ", rows=" + this.rows + ", alignments=" + this.alignments + ")";
    }
}
