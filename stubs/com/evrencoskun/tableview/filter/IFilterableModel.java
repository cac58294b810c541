package com.evrencoskun.tableview.filter;

/** Stand-in for evrencoskun TableView's filterable cell (a JitPack library, not served). */
public interface IFilterableModel {
    String getFilterableKeyword();
}
