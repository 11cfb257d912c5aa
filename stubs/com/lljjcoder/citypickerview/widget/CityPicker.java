// Stand-in for citypickerview's CityPicker (not served): a province/city/district picker dialog over a small built-in list.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPicker {

    public interface OnCityItemClickListener {
        /** province, city, district and the district's area code. */
        void onSelected(String... citySelected);

        void onCancel();
    }

    /** province|city|district:area code,... */
    private static final String[] DATA = {
            "北京市|北京市|东城区:110101,西城区:110102,朝阳区:110105,丰台区:110106,海淀区:110108",
            "上海市|上海市|黄浦区:310101,徐汇区:310104,长宁区:310105,浦东新区:310115",
            "山东省|济南市|历下区:370102,市中区:370103,槐荫区:370104,天桥区:370105,历城区:370112",
            "山东省|青岛市|市南区:370202,市北区:370203,黄岛区:370211,崂山区:370212",
            "山东省|潍坊市|潍城区:370702,寒亭区:370703,坊子区:370704,奎文区:370705,青州市:370781,诸城市:370782,寿光市:370783,安丘市:370784,高密市:370785,昌邑市:370786",
            "江苏省|南京市|玄武区:320102,秦淮区:320104,鼓楼区:320106",
            "浙江省|杭州市|上城区:330102,西湖区:330106,滨江区:330108",
            "广东省|广州市|荔湾区:440103,越秀区:440104,海珠区:440105,天河区:440106",
            "广东省|深圳市|罗湖区:440303,福田区:440304,南山区:440305"};
    private static final Map<String, Map<String, String[]>> AREAS = new LinkedHashMap<>();

    static {
        for (String row : DATA) {
            String[] p = row.split("\\|");
            if (!AREAS.containsKey(p[0])) {
                AREAS.put(p[0], new LinkedHashMap<String, String[]>());
            }
            AREAS.get(p[0]).put(p[1], p[2].split(","));
        }
    }

    private final Builder mBuilder;
    private OnCityItemClickListener mListener;
    private final NumberPicker mProvince;
    private final NumberPicker mCity;
    private final NumberPicker mDistrict;
    private String[] mProvinces;
    private String[] mCities;
    private String[] mDistricts;

    private CityPicker(Builder builder) {
        mBuilder = builder;
        mProvince = newPicker();
        mCity = newPicker();
        mDistrict = newPicker();
        mProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        mCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });
        mProvinces = AREAS.keySet().toArray(new String[0]);
        fill(mProvince, mProvinces, builder.province, builder.provinceCyclic);
        fillCities(builder.city, builder.district);
    }

    private NumberPicker newPicker() {
        Context context = mBuilder.context;
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.textSize,
                context.getResources().getDisplayMetrics()));
        picker.setTextColor(mBuilder.textColor);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mBuilder.itemPadding,
                context.getResources().getDisplayMetrics());
        picker.setPadding(pad, 0, pad, 0);
        int height = mBuilder.visibleItems * (int) (picker.getTextSize() + 2 * pad);
        picker.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1));
        return picker;
    }

    private static void fill(NumberPicker picker, String[] values, String wanted, boolean cyclic) {
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(wanted)) {
                index = i;
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(index);
        picker.setWrapSelectorWheel(cyclic);
    }

    private void fillCities(String city, String district) {
        mCities = AREAS.get(mProvinces[mProvince.getValue()]).keySet().toArray(new String[0]);
        fill(mCity, mCities, city, mBuilder.cityCyclic);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        String[] rows = AREAS.get(mProvinces[mProvince.getValue()]).get(mCities[mCity.getValue()]);
        mDistricts = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            mDistricts[i] = rows[i].substring(0, rows[i].indexOf(':'));
        }
        fill(mDistrict, mDistricts, district, mBuilder.districtCyclic);
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        Context context = mBuilder.context;
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[]{mProvince, mCity, mDistrict}) {
            if (picker.getParent() != null) {
                ((ViewGroup) picker.getParent()).removeView(picker);
            }
            if (picker != mDistrict || !mBuilder.onlyProvinceAndCity) {
                wheels.addView(picker);
            }
        }
        TextView title = new TextView(context);
        title.setText(mBuilder.title);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setPadding(0, 30, 0, 30);
        title.setBackgroundColor(Color.parseColor(mBuilder.titleBackgroundColor));
        title.setTextColor(Color.parseColor(mBuilder.titleTextColor));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mListener != null) {
                            selected();
                        }
                    }
                })
                .create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setDimAmount(Color.alpha(mBuilder.backgroundPop) / 255f);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(mBuilder.confirmTextColor));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(mBuilder.cancelTextColor));
    }

    private void selected() {
        String province = mProvinces[mProvince.getValue()];
        String city = mCities[mCity.getValue()];
        String row = AREAS.get(province).get(city)[mDistrict.getValue()];
        String code = row.substring(row.indexOf(':') + 1);
        if (mBuilder.onlyProvinceAndCity) {
            // Without the district column the city's own code is given (its last two digits are 00).
            mListener.onSelected(province, city, "", code.substring(0, 4) + "00");
        } else {
            mListener.onSelected(province, city, mDistricts[mDistrict.getValue()], code);
        }
    }

    public static class Builder {
        private final Context context;
        private int textSize = 15;
        private String title = "";
        private int backgroundPop = 0x80000000;
        private String titleBackgroundColor = "#FFFFFF";
        private String titleTextColor = "#000000";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private int visibleItems = 5;
        private int itemPadding = 5;
        private boolean onlyProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
