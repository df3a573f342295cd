/*
 * Sets horizontal insets for a fixed run of four items by adapter position.
 */
package com.zaltevio.airplane.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description: 自定义间距
 */

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private int space;


    public MyItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Position 0 gets right only, 1 and 2 both sides, 3 and later left only; with space 10,
        // each neighbouring pair among positions 0 to 3 sits 20 apart and the outer edges get
        // none.
        if(parent.getChildAdapterPosition(view)==0){
            outRect.right=space;
        }else if(parent.getChildAdapterPosition(view)==1||parent.getChildAdapterPosition(view)==2){

            outRect.right=space;
            outRect.left=space;
        }else {
            outRect.left=space;
        }


    }
}
