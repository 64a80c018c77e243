// Stand-in for the unserved SmartRefreshLayout library: what a refresh listener may call back on.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
