// Kept out of the build (see README): swipe callback built on SwipeToDelete and refreshItem,
// which exist nowhere. DashBoardActivity.enableSwipeToDeleteAndUndo uses SwipeDeleteCallback,
// which deletes the swiped cart row.

// From DashBoardActivity, enableSwipeToDeleteAndUndo, the swipe callback:
        val swipeToDeleteCallback: SwipeToDelete = object : SwipeToDelete(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the row was unbound
                // during the swipe, and it is passed on as is.
                refreshItem(viewHolder.bindingAdapterPosition)
            }
        }
