/*
 * Backs an expandable scorecard: each group is a name from groupNames, and its children are the
 * InningsDetail list stored under that name in childrenByGroup. A child row holds the extras text
 * and four nested RecyclerViews for batsmen, bowlers, fall of wickets and partnerships, each given
 * a new adapter on every bind. groupNames fixes the order and count of groups; the map is only
 * looked up by key, so every name must be present in it.
 */
package app.cricket.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.proappthree.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import model.Batsman;
import model.InningsDetail;

public class ScorecardAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<String> groupNames;
    /**
     * Keys must match groupNames exactly; a missing key makes get return null and the child
     * lookups throw.
     */
    public LinkedHashMap<String, ArrayList<InningsDetail>> childrenByGroup;

    public ScorecardAdapter(Context context, List<String> groupNames, LinkedHashMap<String, ArrayList<InningsDetail>> childrenByGroup) {
        this.context = context;
        this.groupNames = groupNames;
        this.childrenByGroup = childrenByGroup;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // With groupNames ["First Innings", "Second Innings"], getChild(1, 0) looks up "Second
        // Innings" and returns the first InningsDetail in its list.
        String key = groupNames.get(groupPosition);
        ArrayList<InningsDetail> childList = childrenByGroup.get(key) ;
        return childList.get(childPosition) ;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, which fits hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        InningsDetail tmpInning = (InningsDetail) getChild(groupPosition, childPosition);
        ArrayList<Batsman> batsmen = tmpInning.batsmen ;
        // A recycled view is reused as is; only a null one is inflated, and without a parent.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.child_layout, null);
        }
        TextView extraRun =  view.findViewById(R.id.extraRun) ;
        extraRun.setText(tmpInning.extras);
        RecyclerView rv_batsman =  view.findViewById(R.id.result_batsman);
        RecyclerView rv_bowler = view.findViewById(R.id.bowlerDetail);
        RecyclerView rv_wicket = view.findViewById(R.id.wicketList) ;
        RecyclerView rv_partnership = view.findViewById(R.id.partnershipList);
        // Every bind makes new layout managers and adapters, so a recycled child view never keeps
        // lists from the innings it showed before.
        rv_batsman.setLayoutManager(new LinearLayoutManager(context));
        BatsmanAdapter adapter = new BatsmanAdapter(context,batsmen);
        rv_batsman.setAdapter(adapter);


        rv_bowler.setLayoutManager(new LinearLayoutManager(context));
        rv_partnership.setLayoutManager(new LinearLayoutManager(context));
        rv_wicket.setLayoutManager(new LinearLayoutManager(context));
        BowlerAdapter adapter1 = new BowlerAdapter(context,tmpInning.bowlers) ;
        PartnerAdapter adapter2 = new PartnerAdapter(context,tmpInning.partnerships);
        // Only a non-empty fall-of-wickets list gets an adapter here; size() needs the list to be
        // non-null.
        // An empty one clears the adapter that a recycled view may still hold.
        if(tmpInning.fallOfWickets.size()>0) {
            WicketAdapter adapter3 = new WicketAdapter(context, tmpInning.fallOfWickets);
            rv_wicket.setAdapter(adapter3);
        } else {
            rv_wicket.setAdapter(null);
        }
        rv_bowler.setAdapter(adapter1);
        rv_partnership.setAdapter(adapter2);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String key = groupNames.get(groupPosition) ;
        Log.d("size",key);
        ArrayList childArray = childrenByGroup.get(key) ;
        // Throws if the group name has no list in the map; an empty list yields zero children, so
        // the group expands to nothing.
        return childArray.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        Log.d("size",groupNames.get(groupPosition));
        return groupNames.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        Log.d("size1", String.valueOf(groupNames.size()));
        return groupNames.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        // getGroup returns the name string itself, so this cast always holds.
        String groupName = (String) getGroup(groupPosition);
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.parent_layout, null);
        }
        TextView question =  view.findViewById(R.id.groupName);
        ImageView expand =  view.findViewById(R.id.expand);
        ImageView collapse = view.findViewById(R.id.collapse) ;
        // Bold is set on every bind, so recycled group headers look the same whatever set them
        // before.
        question.setTypeface(null, Typeface.BOLD);
        question.setText(groupName);
        Log.i("scorecart", String.valueOf(childrenByGroup)) ;
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets the list deliver clicks on child rows.
        return true;
    }
}
