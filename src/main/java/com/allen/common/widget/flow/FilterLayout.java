/*
 * Builds a bold title and a FlowView of chips for each FilterGrop, keeping the groups and their
 * chips in two parallel lists indexed alike. Each chip carries its DictListDetail as its view tag.
 * Selection lives only in the chips' selected state, which setChipSelected also uses to recolor
 * them. setFilterData seeds that state, and taps go through onChipClick. Each tap or reset sends
 * the whole selection, keyed by group key, to the listener, and result() flattens the same map.
 */
package com.allen.common.widget.flow;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.allen.common.entity.WorkDictList;
import com.allen.module_base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shows filter groups one under another, each as its title and its options as chips that wrap
 * onto new rows. A tap toggles a chip. Options with id "-1" or an empty id, or named 不限, stand
 * for "no filter": choosing one clears the rest of its group, and a group left with nothing
 * chosen falls back to it. A group with filterType 1 allows one choice, others several.
 */
public class FilterLayout extends LinearLayout {
    private static final int TYPE_SINGLE = 1;
    private static final String UNLIMITED_NAME = "不限";

    /**
     * groups.get(i) and chips.get(i) describe the same group, and selection() relies on that
     * pairing, so both lists must always change together.
     */
    private final List<FilterGrop> groups = new ArrayList<>();
    private final List<List<TextView>> chips = new ArrayList<>();
    private OnFilterChangeListener onFilterChangeListener;

    public FilterLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FilterLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }

    public FilterLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the shown groups. An option starts chosen when its id is in selected; a group with
     * no such option starts on its "no filter" option.
     */
    public void setFilterData(List<FilterGrop> data, String[] selected) {
        // Clearing the views and both lists first makes a second call replace the groups instead
        // of appending; null data leaves the layout empty.
        removeAllViews();
        groups.clear();
        chips.clear();
        // A null selected array means nothing starts chosen, so every group falls back to its
        // no-filter option.
        Set<String> selectedIds = selected == null ? new HashSet<>() : new HashSet<>(Arrays.asList(selected));
        if (data == null) {
            return;
        }
        for (FilterGrop group : data) {
            List<TextView> groupChips = new ArrayList<>();
            groups.add(group);
            chips.add(groupChips);
            addView(createTitle(group.gropName));
            FlowView flowView = new FlowView(getContext(), dp(10));
            flowView.setPadding(dp(15), 0, dp(15), 0);
            if (group.filters != null) {
                for (WorkDictList.DictListDetail option : group.filters) {
                    TextView chip = createChip(option);
                    // The lambda captures this group's own chip list, so a tap changes only chips
                    // of its group.
                    chip.setOnClickListener(v -> onChipClick(group, groupChips, chip));
                    groupChips.add(chip);
                    flowView.addView(chip);
                }
            }
            addView(flowView);
            boolean chosen = false;
            for (TextView chip : groupChips) {
                // A chip starts chosen when its id is in selectedIds and it is not a no-filter
                // option; in a single-choice group only the first match is taken. Example: a type
                // 1 group with options a and b and selected {a, b} ends with only a chosen.
                boolean select = !(chosen && group.filterType == TYPE_SINGLE)
                        && !isUnlimited(option(chip))
                        && selectedIds.contains(option(chip).getId());
                setChipSelected(chip, select);
                chosen |= select;
            }
            // When nothing matched, the first no-filter chip is chosen if the group has one;
            // otherwise the group starts with nothing chosen.
            if (!chosen) {
                selectUnlimited(groupChips);
            }
        }
    }

    public void setOnFilterChangeListener(OnFilterChangeListener onFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener;
    }

    /**
     * The chosen options of every group in group order, without "no filter" options; each keeps
     * the type it was given.
     */
    public List<WorkDictList.DictListDetail> result() {
        List<WorkDictList.DictListDetail> result = new ArrayList<>();
        for (List<WorkDictList.DictListDetail> list : selection().values()) {
            result.addAll(list);
        }
        return result;
    }

    /**
     * Puts every group back on its "no filter" option, or on nothing if it has none.
     */
    public void reset() {
        // Reports the new selection to any listener, even when nothing changed.
        for (List<TextView> groupChips : chips) {
            for (TextView chip : groupChips) {
                setChipSelected(chip, false);
            }
            selectUnlimited(groupChips);
        }
        notifyChange();
    }

    private void onChipClick(FilterGrop group, List<TextView> groupChips, TextView chip) {
        // Tapping a no-filter chip, even one already chosen, leaves it as the group's only choice.
        if (isUnlimited(option(chip))) {
            for (TextView other : groupChips) {
                setChipSelected(other, other == chip);
            }
        } else if (chip.isSelected()) {
            setChipSelected(chip, false);
            if (!anySelected(groupChips)) {
                selectUnlimited(groupChips);
            }
        } else {
            // Picking a new option drops the no-filter choice, and in a single-choice group also
            // drops the earlier pick. Example: in a multi-choice group with 不限 chosen, tapping A
            // turns 不限 off and A on; tapping B then leaves A and B both on.
            for (TextView other : groupChips) {
                if (group.filterType == TYPE_SINGLE || isUnlimited(option(other))) {
                    setChipSelected(other, false);
                }
            }
            setChipSelected(chip, true);
        }
        notifyChange();
    }

    private void notifyChange() {
        if (onFilterChangeListener != null) {
            onFilterChangeListener.onFilterChange(selection());
        }
    }

    /**
     * Group key to its chosen options, without "no filter" options; every group has an entry.
     */
    private Map<String, List<WorkDictList.DictListDetail>> selection() {
        Map<String, List<WorkDictList.DictListDetail>> selection = new LinkedHashMap<>();
        for (int i = 0; i < groups.size(); i++) {
            // Groups sharing a key merge into one list, placed where that key first appeared.
            List<WorkDictList.DictListDetail> list = selection.get(groups.get(i).key);
            if (list == null) {
                list = new ArrayList<>();
                selection.put(groups.get(i).key, list);
            }
            for (TextView chip : chips.get(i)) {
                // No-filter chips are skipped, so a group on its no-filter option maps to an empty
                // list.
                if (chip.isSelected() && !isUnlimited(option(chip))) {
                    list.add(option(chip));
                }
            }
        }
        return selection;
    }

    private static boolean anySelected(List<TextView> groupChips) {
        for (TextView chip : groupChips) {
            if (chip.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void selectUnlimited(List<TextView> groupChips) {
        for (TextView chip : groupChips) {
            if (isUnlimited(option(chip))) {
                setChipSelected(chip, true);
                return;
            }
        }
    }

    /**
     * An option counts as no filter when its id is null or empty, when its id equals the UNLIMITED
     * constant, or when its name is 不限.
     */
    private static boolean isUnlimited(WorkDictList.DictListDetail option) {
        return TextUtils.isEmpty(option.getId())
                || WorkDictList.DictListDetail.UNLIMITED.equals(option.getId())
                || UNLIMITED_NAME.equals(option.getName());
    }

    private static WorkDictList.DictListDetail option(TextView chip) {
        // Valid only for chips made by createChip, which stores the option as the tag.
        return (WorkDictList.DictListDetail) chip.getTag();
    }

    private TextView createTitle(String name) {
        TextView title = new TextView(getContext());
        title.setText(name);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.filter_group_title));
        title.setPadding(dp(15), dp(16), dp(15), dp(10));
        return title;
    }

    private TextView createChip(WorkDictList.DictListDetail option) {
        TextView chip = new TextView(getContext());
        chip.setTag(option);
        chip.setText(option.getName());
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setGravity(Gravity.CENTER);
        chip.setSingleLine(true);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setMinWidth(dp(72));
        chip.setPadding(dp(12), dp(7), dp(12), dp(7));
        return chip;
    }

    /**
     * A new rounded background is built on each call because the fill color depends on the state.
     * The view's selected flag is what the rest of the class reads.
     */
    private void setChipSelected(TextView chip, boolean selected) {
        chip.setSelected(selected);
        chip.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.filter_chip_text_selected : R.color.filter_chip_text));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(ContextCompat.getColor(getContext(),
                selected ? R.color.filter_chip_bg_selected : R.color.filter_chip_bg));
        chip.setBackground(background);
    }

    /**
     * Example: 15 dp at density 2.75 is 41.25, which rounds to 41 px.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnFilterChangeListener {
        void onFilterChange(Map<String, List<WorkDictList.DictListDetail>> selectFilters);
    }

    /**
     * Lays its children out left to right, starting a new row when the next one does not fit.
     */
    private static class FlowView extends ViewGroup {
        /**
         * Gap in pixels, used both between chips in a row and between rows.
         */
        private final int spacing;

        FlowView(Context context, int spacing) {
            super(context);
            this.spacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // An unspecified width gives one endless row; otherwise a chip wraps when its right
            // edge would pass the width minus the right padding.
            int maxRight = widthMode == MeasureSpec.UNSPECIFIED
                    ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
            int x = getPaddingLeft();
            int y = getPaddingTop();
            int rowHeight = 0;
            int usedWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int width = child.getMeasuredWidth();
                // The x > paddingLeft test keeps a chip wider than the row on a row of its own, so
                // it never wraps before itself. Example: with width 300, padding 15 on each side,
                // 100-wide chips and spacing 10, chips start at 15 and 125; a third at 235 would
                // end at 335 > 285, so it starts row two.
                if (x > getPaddingLeft() && x + width > maxRight) {
                    x = getPaddingLeft();
                    y += rowHeight + spacing;
                    rowHeight = 0;
                }
                // usedWidth tracks the rightmost chip edge, so wrap_content fits the chips;
                // resolveSize then clamps it to the spec.
                usedWidth = Math.max(usedWidth, x + width);
                x += width + spacing;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            int height = y + rowHeight + getPaddingBottom();
            setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Repeats onMeasure's wrapping with the final width, so the two must stay in step or
            // chips land outside the measured height.
            int maxRight = r - l - getPaddingRight();
            int x = getPaddingLeft();
            int y = getPaddingTop();
            int rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                if (x > getPaddingLeft() && x + width > maxRight) {
                    x = getPaddingLeft();
                    y += rowHeight + spacing;
                    rowHeight = 0;
                }
                child.layout(x, y, x + width, y + height);
                x += width + spacing;
                rowHeight = Math.max(rowHeight, height);
            }
        }
    }
}
