/*
 * Shows the current month as a seven-column grid of days and, after a tap, an editor for that
 * day's note title. Notes are stored in the "calendar" SharedPreferences file, keyed by date. The
 * notes state map mirrors that file so the grid can mark noted days with a dot. One nullable key
 * drives the screen: null shows the grid, and a date string shows the editor for that date.
 */
package com.selriren.kjvapocryphabible.audiobible.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.kjvapocryphabible.audiobible.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/** The current month; a tap on a day opens its note, kept per date in SharedPreferences. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val prefs = mainActivity.getSharedPreferences("calendar", Context.MODE_PRIVATE)
    val notes = remember { mutableStateMapOf<String, String>() }
    // The copy from preferences runs only while calenderAppinfocall is false. The flag is set to
    // true before copying, so later recompositions skip the reload.
    if (!calenderAppinfocall) {
        setCalenderAppinfocall(true)
        notes.clear()
        prefs.all.forEach { (date, title) -> notes[date] = title.toString() }
    }
    // This Calendar is created once at day 1 of the current month and kept across recompositions.
    // That is why DAY_OF_WEEK gives the weekday of the first day.
    val month = remember { Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) } }
    var editing by remember { mutableStateOf<String?>(null) }
    var title by remember { mutableStateOf("") }
    Frame(SimpleDateFormat("MMMM yyyy").format(month.time), navController) {
        // The Elvis return ends the Frame content with the grid when no date is being edited.
        // Otherwise the rest of the block is the editor for date.
        val date = editing ?: return@Frame LazyVerticalGrid(GridCells.Fixed(7)) {
            // Leading blanks shift day 1 into its weekday column. DAY_OF_WEEK counts Sunday as 1,
            // so a month starting on Wednesday (4) gets three blank cells.
            items(month.get(Calendar.DAY_OF_WEEK) - 1) { CalendarBlankDay() }
            // Each key is the four-digit year and two-digit month from month, followed by a
            // two-digit day. For example, day index 4 becomes day "05".
            items(month.getActualMaximum(Calendar.DAY_OF_MONTH)) { day ->
                val key = "%1\$tY-%1\$tm-%2\$02d".format(month, day + 1)
                Text("${day + 1}" + if (key in notes) " •" else "", Modifier.clickable {
                    editing = key
                    title = notes[key].orEmpty()
                }.padding(8.dp))
            }
        }
        Row {
            Text(date, Modifier.weight(1f))
            Button({ editing = null }) { CalendarCloseLabel.run { invoke() } }
        }
        Box(Modifier.fillMaxWidth().height(120.dp)) { CalendarNoteImage() }
        TextField(title, { title = it }, Modifier.fillMaxWidth(), placeholder = { CalendarTitlePlaceholder() })
        Row {
            Button({
                // A blank title is refused with a toast and the editor stays open, so this button
                // never stores an empty note.
                if (title.isBlank()) {
                    utils.toast(mainActivity, "Type a title first: nothing was saved")
                } else {
                    // The preference write is applied in the background, and notes is updated
                    // directly so the dot appears without reloading.
                    prefs.edit().putString(date, title).apply()
                    notes[date] = title
                    editing = null
                }
            }) { CalendarSaveLabel.run { invoke() } }
            Button({
                // Delete clears the key from both preferences and notes, even when nothing was
                // stored for that date.
                prefs.edit().remove(date).apply()
                notes.remove(date)
                editing = null
            }) { CalendarDeleteLabel.run { invoke() } }
            // Cancel only clears editing. Any typed text is replaced the next time a day is
            // tapped, because the tap reloads title.
            Button({ editing = null }) { CalendarCancelLabel.run { invoke() } }
        }
    }
}
