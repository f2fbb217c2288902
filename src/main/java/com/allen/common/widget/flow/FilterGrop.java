package com.allen.common.widget.flow;

import com.allen.common.entity.WorkDictList;

import java.util.List;

/**
 * One group of filter options shown by FilterLayout: its title, its key, its options and whether
 * one option (filterType 1) or several (any other value) may be chosen.
 */
public class FilterGrop {
    public String gropName;
    public String key;
    public List<WorkDictList.DictListDetail> filters;
    public int filterType;

    public FilterGrop() {
    }
}
