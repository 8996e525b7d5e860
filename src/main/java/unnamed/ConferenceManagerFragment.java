package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the participants of the ongoing conference call, by number. The list is read again each
 * time the screen resumes.
 */
public final class ConferenceManagerFragment extends Fragment2 {

  private ListView listView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    listView = new ListView(inflater.getContext());
    return listView;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (listView != null) {
      listView.setAdapter(new ArrayAdapter<>(listView.getContext(),
          android.R.layout.simple_list_item_1, participants()));
    }
  }

  /** The numbers of the calls that make up the current conference. */
  static List<String> participants() {
    List<String> numbers = new ArrayList<>();
    for (DialerCall call : CallList.getInstance().getAllCalls()) {
      if (call.isConference() && call.telecomCall != null) {
        for (Call child : call.telecomCall.getChildren()) {
          Uri handle = child.getDetails().getHandle();
          numbers.add(handle == null ? "" : handle.getSchemeSpecificPart());
        }
      }
    }
    return numbers;
  }
}
