/*
 * Grid row mapper that hands each cursor row to TreasureListView.TreasureData.fromCursor and
 * returns the result as the cell's data.
 */
package com.jalletia.snsgz.game_data;

import android.database.Cursor;

import com.jalletia.util.MyGridView;

class TreasureGridMapper implements MyGridView.RowMapper {
	private final TreasureListView treasureList;

	TreasureGridMapper(TreasureListView treasureList) {
		this.treasureList = treasureList;
	}

	@Override
	public Object map(Cursor c) {
		return TreasureListView.TreasureData.fromCursor(c);
	}
}
