/*
 * Feeds an ExpandableListView with named groups of players. groupNames fixes the order and count
 * of groups, and childrenByGroup maps each group name to its list of Player children. Child
 * lookups go from position to name to list, so every name in groupNames needs an entry in the map.
 * Group rows come from parent_layout and show the name in bold; child rows come from
 * player_child_layout and show the player's name, role and a Glide-loaded image. Views passed back
 * in for reuse are refilled rather than inflated again.
 */
package app.cricket.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrifen.proappthree.R;

import model.Player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PlayerExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<String> groupNames;
    public LinkedHashMap<String,ArrayList<Player>> childrenByGroup;
    public PlayerExpandableAdapter(Context context, List<String> groupNames, LinkedHashMap<String,ArrayList<Player>> childrenByGroup)
    {
        this.context=context;
        this.groupNames=groupNames;
        this.childrenByGroup=childrenByGroup;
    }
    @Override
    public int getGroupCount() {
        return groupNames.size();
    }
    @Override
    public int getChildrenCount(int i) {
        // A name with no map entry yields null here, and size() then throws NullPointerException.
        ArrayList<Player> children= childrenByGroup.get(groupNames.get(i));
        return children.size();
    }

    @Override
    public Object getGroup(int i) {
        return groupNames.get(i);
    }
    @Override
    public Object getChild(int i, int i1) {
        ArrayList<Player> children= childrenByGroup.get(groupNames.get(i));
        return children.get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions that change when items move, in line with hasStableIds returning
        // false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        String group_title= groupNames.get(i);
        if(view==null)
        {
            LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied. A non-null view passed in is reused as it is.
            view=layoutInflater.inflate(R.layout.parent_layout,null);
        }
        TextView groupName=view.findViewById(R.id.groupName);
        // Bold is set on every call, so a reused view looks the same whichever group it held
        // before.
        groupName.setTypeface(null, Typeface.BOLD);
        groupName.setText(group_title);
        return view;
    }
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
     // getChild resolves the group by name, then the child by index within that group's list.
     final Player child= (Player) getChild(i,i1);

     if(view==null){
         LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view=layoutInflater.inflate(R.layout.player_child_layout,null);
     }

        RoundedImageView image=view.findViewById(R.id.player_image);
        TextView txtListChild=view.findViewById(R.id.player_name);
        TextView player_role=view.findViewById(R.id.player_role);
        for (int index = 0; index < childrenByGroup.size(); index++) {
                txtListChild.setText(child.name);
                player_role.setText(child.role);
                Glide.with(context).load(child.image).into(image);
            }
     return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
