/*
 * Shows a three-level region picker with a province wheel, a city wheel and an area wheel, each
 * filled by apiClient.doCityLists with the children of the entry picked on the wheel above it.
 * showCitySelect loads the provinces behind a progress dialog, then builds the wheels, whose
 * changing listeners chain the province wheel to updateCities and the city wheel to updatecCities.
 * Replies write into the shared provinces, cities and areas lists, which the positive button reads
 * at each wheel's current index. The picked names and area id go to city_text and to the
 * registered IOnConfirmClickListener.
 */
package com.pelrevan.app.tframework.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.PageParamsData;
import com.pelrevan.api.request.CityListsRequest;
import com.pelrevan.api.response.CityListsResponse;
import com.pelrevan.api.table.CityTable;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters.ArrayWheelAdapter;
import com.pelrevan.app.tframework.view.iosdialog.widget.MyAlertDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class ThreeCityListView {

    /**
     * Backing data for the three wheels, indexed the same way as the wheel items; cities and areas
     * are replaced on every reload.
     */
    ArrayList<CityTable> provinces;
    ArrayList<CityTable> cities;
    ArrayList<CityTable> areas;
    /**
     * country shows provinces, cityW shows cities and ccity shows areas.
     */
    WheelView country;
    WheelView cityW;
    WheelView ccity;
    Activity context;
    public String selectedValue;
    /**
     * Set only when the positive button is pressed, so they keep the previous pick after a cancel.
     */
    public String province;
    public String scity;
    public String area;
    TextView city_text;
    ApiClient apiClient;
    /**
     * Blocks a second dialog while the province list is still loading. It is cleared when the
     * loading dialog closes, after a reply or when the user backs out of a failed load.
     */
    boolean isshow = false;
    IOnConfirmClickListener mIOnConfirmClickListener;

    public interface IOnConfirmClickListener {
        /**
         * Gets the three names, the space-separated full text and the id of the chosen area, or ""
         * when no area list is loaded.
         */
        void setOnConfirmClickListener(String province, String city, String dis, String toatal, String cityId);
    }

    /**
     * city_text may be null, in which case only the confirm listener learns the choice.
     */
    public ThreeCityListView(Activity context, ApiClient apiClient, TextView city_text) {
        provinces = new ArrayList<CityTable>();
        cities = new ArrayList<CityTable>();
        areas = new ArrayList<CityTable>();
        this.context = context;
        this.apiClient = apiClient;
        this.city_text = city_text;
    }

    public void showCitySelect() {
        if (isshow) {
            return;
        }
        // Set before any request, so repeated taps while loading return at the guard above.
        isshow = true;
        final MyProgressDialog myProgressDialog = new MyProgressDialog(context, "加载中");
        myProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isshow = false;
            }
        });
        myProgressDialog.show();
        CityListsRequest request = CityListsRequest.getInstance();
        // The first request asks for pid "0" with up to 1000 entries per page.
        request.pid = "0";
        request.pageParams = new PageParamsData();
        request.pageParams.perPage = "1000";
        apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject t) {
                // The first reply's content is not read; a second pid "0" request supplies the
                // list that fills provinces, and only its reply closes the progress dialog and
                // opens the picker.
                CityListsRequest request = CityListsRequest.getInstance();
                request.pid = "0";
                apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject t) {
                        if (null != myProgressDialog && myProgressDialog.isShowing()) {
                            myProgressDialog.dismiss();
                        }
                        // Cleared first so a second run does not append the provinces again.
                        provinces.clear();
                        CityListsResponse result = CityListsResponse.getInstance().fromJson(t);
                        provinces.addAll(result.data.list);
                        View view = getSelectRegionDialog();
                        MyAlertDialog dialog = new MyAlertDialog(context).builder().setTitle("选择城市").setView(view)
                                .setNegativeButton(context.getString(R.string.cancel), new View.OnClickListener() {
                                    // Cancel adds no action, so the selection fields keep their
                                    // old values.
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        StringBuffer sb = new StringBuffer();

                                        // Each name is looked up at the wheel's current index in
                                        // the matching list.
                                        province = provinces.get(country.getCurrentItem()).name;
                                        sb.append(provinces.get(country.getCurrentItem()).name);
                                        sb.append(" ");
                                        // With no cities, scity is reset to "".
                                        if (cities.size() != 0) {
                                            scity = cities.get(cityW.getCurrentItem()).name;
                                            sb.append(cities.get(cityW.getCurrentItem()).name);
                                            sb.append(" ");
                                        } else {
                                            scity = "";
                                        }
                                        // Example: a province with no cities has no areas either,
                                        // giving scity "", area "" and the full text "A " for
                                        // province A.
                                        if (areas.size() != 0) {
                                            area = areas.get(ccity.getCurrentItem()).name;
                                            sb.append(areas.get(ccity.getCurrentItem()).name);
                                        } else {
                                            area = "";
                                        }

                                        // The id always comes from the area wheel, never from the
                                        // province or city.
                                        String cityId = areas.size() != 0 ? areas.get(ccity.getCurrentItem()).id : "";


                                        if (city_text != null) {
                                            // Names are joined without separators, so A, B and C
                                            // show as "ABC", while the listener's full text is "A
                                            // B C".
                                            city_text.setText(province + scity + area);
                                        }
                                        if (mIOnConfirmClickListener != null) {
                                            mIOnConfirmClickListener.setOnConfirmClickListener(province, scity, area, sb.toString(), cityId);
                                        }
                                    }
                                });
                        dialog.show();
                        // Cleared here as well as by the dismiss listener, so a later
                        // showCitySelect can open a new picker.
                        isshow = false;
                    }
                });

            }
        });
    }

    /**
     * Wheel adapter over the province names.
     */
    private class CountryAdapter extends AbstractWheelTextAdapter {
        private String countries[];

        protected CountryAdapter(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);
            setItemTextResource(R.id.wheelcity_country_name);

            // Names are copied once at construction, so later changes to provinces do not reach
            // this adapter.
            countries = new String[provinces.size()];
            for (int i = 0; i < provinces.size(); i++) {
                countries[i] = provinces.get(i).name;
            }
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return countries.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return countries[index];
        }
    }

    /**
     * Inflates the picker layout, binds the three wheels and starts loading the cities of the
     * first province.
     */
    private View getSelectRegionDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.wheelcity_cities_layout, null);
        country = (WheelView) contentView.findViewById(R.id.wheelcity_country);
        country.setVisibleItems(3);
        CountryAdapter countryAdapter = new CountryAdapter(context);
        countryAdapter.setTextColor(context.getResources().getColor(R.color.bg_Main4));
        country.setViewAdapter(countryAdapter);
        cityW = (WheelView) contentView.findViewById(R.id.wheelcity_city);
        cityW.setVisibleItems(3);
        // Loads cities for province index 0, matching the province wheel's starting item.
        updateCities(cityW, 0);
        ccity = (WheelView) contentView.findViewById(R.id.wheelcity_ccity);
        ccity.setVisibleItems(3);

        // Each province change reloads the city wheel for the new province.
        country.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities(cityW, newValue);
            }
        });

        // Each city change reloads the area wheel for the chosen city.
        cityW.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updatecCities(ccity, newValue);
            }
        });
        ccity.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
            }
        });
        country.setCurrentItem(0);
        cityW.setCurrentItem(1);
        ccity.setCurrentItem(1);
        return contentView;
    }

    /**
     * 刷新中城市
     *
     * @param city
     * @param not
     */
    private void updateCities(final WheelView city, final int not) {
        // The child list is requested with the chosen province's id as parent.
        CityListsRequest request = CityListsRequest.getInstance();
        request.pid = provinces.get(not).id;

        apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject t) {
                // Drops late replies: if the wheel went from province 0 to 2 before the reply for
                // 0 arrived, that reply is ignored and only the reply for 2 fills the lists.
                if (country.getCurrentItem() != not) {
                    return;
                }
                cities.clear();
                // Areas are cleared too, so a confirm can never pair new cities with the previous
                // province's areas.
                areas.clear();
                CityListsResponse result = CityListsResponse.getInstance().fromJson(t);
                cities.addAll(result.data.list);

                String[] ps = new String[cities.size()];
                for (int i = 0; i < cities.size(); i++) {
                    ps[i] = cities.get(i).name;
                }
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, ps);
                adapter.setTextSize(18);
                adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
                // A fresh adapter replaces the old list, and the wheel returns to its first city.
                city.setViewAdapter(adapter);
                city.setCurrentItem(0);
                // This reads cities.get(0), so it runs only when the response holds a city.
                if (cities.size() != 0) {
                    // Loads the areas of the first city to match the reset position.
                    updatecCities(ccity, 0);
                }
            }
        });
    }

    /**
     * 刷新小城市
     *
     * @param city
     * @param not
     */
    private void updatecCities(final WheelView city, int not) {
        // Cleared before the request, so a confirm made while waiting reports no area and an empty
        // cityId.
        areas.clear();
        CityListsRequest request = CityListsRequest.getInstance();
        // not is an index into cities, taken from the city wheel's new position.
        request.pid = cities.get(not).id;

        apiClient.doCityLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject t) {
                // Cleared again on reply so the list holds only this reply's entries, even if
                // another reply has filled it in the meantime.
                areas.clear();
                CityListsResponse result = CityListsResponse.getInstance().fromJson(t);
                areas.addAll(result.data.list);

                String[] ps1 = new String[areas.size()];
                for (int i = 0; i < areas.size(); i++) {
                    ps1[i] = areas.get(i).name;
                }
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, ps1);
                adapter.setTextSize(18);
                adapter.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
                city.setViewAdapter(adapter);
                // The area wheel returns to its first entry after each reload.
                city.setCurrentItem(0);
            }
        });
    }

    /**
     * The listener is read only when the positive button is pressed, so it can be set at any time
     * before that.
     */
    public void setmIOnConfirmClickListener(IOnConfirmClickListener mIOnConfirmClickListener) {
        this.mIOnConfirmClickListener = mIOnConfirmClickListener;
    }
}
