/*
 * Splits a fixed gap between items by adapter position parity.
 */
package com.zaltevio.airplane.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FindItemDecoration extends RecyclerView.ItemDecoration {
    private int space;


    public FindItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Even positions get a right inset, odd a left one, so items 0 and 1 sit 2*space apart; a
        // removed item's position -1 gives -1 % 2 = -1, taking the left branch.
        if (parent.getChildAdapterPosition(view) %2==0) {
            outRect.right=space;
        }else {
            outRect.left=space;
        }

    }
}
