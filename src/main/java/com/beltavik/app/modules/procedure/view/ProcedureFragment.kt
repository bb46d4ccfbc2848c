package com.beltavik.app.modules.procedure.view

import com.beltavik.app.R
import com.beltavik.app.databinding.FragmentProcedureBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class ProcedureFragment : SimpleScreenFragment<FragmentProcedureBinding>(R.layout.fragment_procedure, R.string.lbl_procedures)
