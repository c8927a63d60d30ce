/*
 * A table whose CREATE statement is built from its columns' name and type definitions, in list
 * order.
 */
package com.facebook.database.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.supplier.SqlTable;
import com.google.common.collect.ImmutableList;

/** A table made of the given columns. */
public class SqlColumnsTable extends SqlTable {
  private final ImmutableList<SqlColumn> columns;

  public SqlColumnsTable(String name, ImmutableList<SqlColumn> columns) {
    super(name);
    this.columns = columns;
  }

  @Override
  public void create(SQLiteDatabase db) {
    // For columns a TEXT and b INTEGER on table t this builds CREATE TABLE t (a TEXT, b INTEGER);
    // the first column gets no leading comma.
    StringBuilder sql = new StringBuilder("CREATE TABLE ").append(getName()).append(" (");
    for (int i = 0; i < columns.size(); i++) {
      sql.append(i == 0 ? "" : ", ").append(columns.get(i).getDefinition());
    }
    db.execSQL(sql.append(")").toString());
  }
}
