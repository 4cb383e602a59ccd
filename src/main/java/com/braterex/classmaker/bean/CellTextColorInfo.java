package com.braterex.classmaker.bean;

/**
 * Text colour of one table cell: the same row, column and colour fields as a cell background.
 */
public class CellTextColorInfo extends CellBgInfo {
}
