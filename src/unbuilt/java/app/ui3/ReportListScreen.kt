/*
 * Shows a fixed disclaimer card above a pull-to-refresh list of sent reports. When there are no
 * reports and no send is running, a single icon takes the list's place. Otherwise a LazyColumn
 * shows a clickable header row, which flips the caller-owned expanded state, followed by one block
 * per report. The refresh spinner is driven by isSending, so the caller's sending flag also serves
 * as the loading signal.
 */
package app.ui3

// Kept out of the build: another version's sent-reports list, split from MessageListScreen.kt; SentReport and its icon do not exist.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ReportListScreen(
    paddingValues: PaddingValues,
    pullRefreshState: PullRefreshState,
    sentReports: List<SentReport>,
    isSending: Boolean,
    expanded: MutableState<Boolean>
    ) {
        // The Column keeps the disclaimer card outside the scrolling area, so it stays visible
        // while the list scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(BackgroundColor)
                .padding(paddingValues)
        ) {

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                Text(
                            text = "Sesizarile sunt trimise catre platforma comunitara Onesti.city, nu direct catre institutii oficiale. Nu suntem afiliati Primariei Onesti.",
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(12.dp)
                )
            }

            // pullRefresh is attached to this inner Box only, so a pull that starts on the
            // disclaimer card does not trigger a refresh. fillMaxSize here takes the height left
            // below the card.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                // While a send is running, the list branch is shown even when it is empty, so the
                // placeholder icon never appears under the spinner.
                if (sentReports.isEmpty() && !isSending) {
                    Icon(z2.a_2.t(), contentDescription = "Nu sunt sesizari")
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(ContentPadding),
                        verticalArrangement = Arrangement.spacedBy(ContentPadding)
                    ) {
                        // The header is the first lazy item, so it scrolls away together with the
                        // reports. clickable comes before padding, so the touch area also covers
                        // the 2dp vertical padding.
                        item {
                            Surface(
                                color = SurfaceColor,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { expanded.value = !expanded.value }
                                    .padding(vertical = 2.dp)
                            ) {
                                Text(
                                    text = "Verificare status sesizari trimise",
                                    modifier = Modifier.padding(12.dp)
                                )
                            }
                        }
                        // No key is given, so each item is identified by its position in
                        // sentReports.
                        items(sentReports) { report ->
                            Column(modifier = Modifier.padding(vertical = 8.dp)) {

                                Text(
                                    text = report.title,
                                    style = MaterialTheme.typography.labelLarge
                                )

                                // The remote id is shown as plain text after the "ID: " label.
                                Text(
                                    text = "ID: ${report.remoteId}",
                                    style = MaterialTheme.typography.bodySmall
                                )

                                Text(
                                    text = report.status,
                                    style = MaterialTheme.typography.bodyMedium
                                )

                                Text(
                                    text = report.date,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                }

                // The indicator is declared last in the Box, so it is drawn above the list or the
                // icon, centred at the top.
                PullRefreshIndicator(
                    refreshing = isSending,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = AccentColor
                )
            }
        }
    }
