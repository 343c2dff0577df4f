/*
 * Single no-argument callback, onLoadMore, that an implementer supplies for callers to invoke.
 */
package com.velvanor.shabadgurbanisongs.Model;

public interface OnLoadMoreListener {

    void onLoadMore();

}
