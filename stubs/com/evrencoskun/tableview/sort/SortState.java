package com.evrencoskun.tableview.sort;

/** Stand-in for evrencoskun TableView's sort states (a JitPack library, not served). */
public enum SortState {
    ASCENDING, DESCENDING, UNSORTED
}
