/*
 * Dialog that lists interface languages and reports the one the user taps. onActivityCreated picks
 * up the parent fragment as the listener. onViewCreated fills a single-column list and scrolls to
 * the current choice, and onItemSelected notifies the listener and closes the dialog. It reuses a
 * generic selector layout, hides the select-all and positive buttons, and turns the negative
 * button into a plain close.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_kotlin.components.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectorDialogFragment extends BaseDialogFragment implements LanguageAdapter.Listener {
	public static final int DEFAULT_POSITION = 0;
	/**
	 * Gives access to the title, buttons and list views of this dialog's layout.
	 */
	public final DialogViews viewHolder = new DialogViews();
	/**
	 * Null when the parent fragment does not implement LanguageSelectionListener; a selection then
	 * only dismisses the dialog.
	 */
	public LanguageSelectionListener listener;

	@Override
	public void onItemSelected(LanguageAdapter.Item item) {
		Intrinsics.checkNotNullParameter(item, "item");

		LanguageSelectionListener listener = this.listener;
		if (listener != null) {
			listener.onLanguageSelected(item.language, this);
		}
		dismiss();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");

		viewHolder.getTitleTextView(this).setText(R.string.interface_language);
		viewHolder.getSelectAllButton(this).setVisibility(View.GONE);
		getRecyclerView(this).setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
		RecyclerView adapterRecyclerView = getRecyclerView(this);
		LanguageAdapter languageAdapter = new LanguageAdapter();
		languageAdapter.listener = this;
		String currentLanguage = AppComponentHolder.component.getComponents().getUserPreferences().getInterfaceLanguage();
		List<LanguageAdapter.Item> languageItems = new ArrayList<>();
		// The first row carries no language and is marked selected when no interface language is
		// stored.
		languageItems.add(new LanguageAdapter.Item(null, currentLanguage == null));
		Language[] languages = Language.values();
		List<Language> supportedLanguages = new ArrayList<>();
		// Scans the first 21 Language constants and keeps only the seven listed below, in
		// declaration order until they are sorted.
		for (int i = 0; i < 21; i++) {
			Language language = languages[i];
			if (language == Language.ENGLISH || language == Language.UKRAINIAN || language == Language.RUSSIAN
					|| language == Language.FRENCH || language == Language.SPANISH || language == Language.GERMAN
					|| language == Language.HEBREW) {
				supportedLanguages.add(language);
			}
		}
		for (Iterator iterator = CollectionsKt.sortedWith(supportedLanguages, new LanguageComparator<>()).iterator(); iterator.hasNext();) {
			Language language = (Language) iterator.next();
			// A row is selected when the stored value equals the constant's name; for example,
			// "FRENCH" selects the FRENCH row.
			languageItems.add(new LanguageAdapter.Item(language, Intrinsics.areEqual(currentLanguage, language.name())));
		}
		languageAdapter.setItems(languageItems);
		adapterRecyclerView.setAdapter(languageAdapter);
		RecyclerView.Adapter adapter = getRecyclerView(this).getAdapter();
		BaseListAdapter baseListAdapter = adapter instanceof LanguageAdapter ? (LanguageAdapter) adapter : null;
		// Position of the first selected item, or -1 when none is selected
		Integer selectedPosition = null;
		if (baseListAdapter != null) {
			List items = baseListAdapter.items;
			if (items != null) {
				// Linear search for the first selected row. With no stored language the null row
				// at index 0 matches, so the list stays at the top.
				int index = 0;
				Iterator iterator = items.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						index = -1;
						break;
					}
					if (((LanguageAdapter.Item) iterator.next()).selected) {
						break;
					}
					index++;
				}
				selectedPosition = index;
			}
		}
		// Null means the adapter was not a LanguageAdapter and -1 means no row matched; in both
		// cases no scroll happens.
		if (selectedPosition != null && selectedPosition != -1) {
			getRecyclerView(this).scrollToPosition(selectedPosition);
		}
		viewHolder.getNegativeButton(this).setText(R.string.close);
		viewHolder.getNegativeButton(this).setOnClickListener(view1 -> dismiss());
		viewHolder.getPositiveButton(this).setVisibility(View.GONE);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Fragment targetFragment = getParentFragment();
		// Taken in onActivityCreated, once the parent is known; a missing or non-implementing
		// parent leaves the listener null.
		listener = targetFragment instanceof LanguageSelectionListener ? (LanguageSelectionListener) targetFragment : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		// Passing false lets the fragment framework attach the view itself.
		return inflater.inflate(R.layout.dialog_simple_selector, container, false);
	}

	public RecyclerView getRecyclerView(BaseDialogFragment fg) {
		Intrinsics.checkNotNullParameter(fg, "<this>");
		
		return viewHolder.getRecyclerView(fg);
	}

	public interface LanguageSelectionListener {
		void onLanguageSelected(Language language, LanguageSelectorDialogFragment dialog);
	}
}
