package com.evrencoskun.tableview;

import com.evrencoskun.tableview.sort.SortState;

/** Stand-in for evrencoskun TableView's table (a JitPack library, not served): what a column header asks of it. */
public interface ITableView {
    void sortColumn(int column, SortState sortState);
}
