package com.evrencoskun.tableview.sort;

/** Stand-in for evrencoskun TableView's sortable cell (a JitPack library, not served). */
public interface ISortableModel {
    String getId();

    Object getContent();
}
